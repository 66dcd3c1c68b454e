/*
 * Gives each ticking player a potion effect while they stand over corrupted blocks or inside
 * either of two corrupted biomes. The constructor puts the instance on the Forge event bus, so
 * onPlayerTick runs on every player tick. In the END phase it packs the player, its coordinates
 * and its world into a string-keyed map and passes the map to executeProcedure. That static method
 * unpacks and checks the map, tests the blocks beneath the floored position and the biome at the
 * player's position, and applies the effect if any test matches. Nothing is stored between calls,
 * so each tick is judged afresh.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.HashMap;
import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceMod;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.CorruptedDirtBlock;
import net.braretia.corruptconvergence.block.CorruptedGrassBlock;
import net.braretia.corruptconvergence.block.CorruptedVinePlantBlock;
import net.braretia.corruptconvergence.block.CorruptedgroundBlock;
import net.braretia.corruptconvergence.block.CorruptedleavesBlock;
import net.braretia.corruptconvergence.block.CorruptedlogBlock;
import net.braretia.corruptconvergence.block.DormantCorruptGrassBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@CorruptvergenceModElements.ModElement.Tag
public class CorruptEnvironmentProcedure extends CorruptvergenceModElements.ModElement {
	public CorruptEnvironmentProcedure(CorruptvergenceModElements instance) {
		super(instance, 245);
		// Without this registration the @SubscribeEvent method would never be called, and no
		// player would ever receive the effect.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Expects the keys entity, x, y, z and world. On a match, a LivingEntity gets the effect from
	 * Effects.field_76440_q for 10 ticks at amplifier 10, marked ambient and with particles
	 * hidden. Any other entity gets nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently. The checks run in the order entity, x, y, z, world, so only the first failure
		// is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency entity for procedure CorruptEnvironment!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency x for procedure CorruptEnvironment!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency y for procedure CorruptEnvironment!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency z for procedure CorruptEnvironment!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency world for procedure CorruptEnvironment!");
			return;
		}
		// The casts here assume the stored objects are an Entity and an IWorld; a value of another
		// type throws a ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double; any other boxed number fails the cast.
		// Flooring here lets the later int casts, which only truncate, round negative values down.
		// For example, y = 64.3 becomes 64.0, so the block tests below look at heights 63, 62 and
		// 61.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = Math.floor(dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y"));
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// True if any of the seven corrupted block types sits one, two or three blocks below (x,
		// y, z), or if the biome at the entity's own position has either listed registry name. The
		// position is floored to its block, as the game does, so x = -0.5 selects column -1. The
		// null check stops equals being called on a biome with no registry name.
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == DormantCorruptGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedVinePlantBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedgroundBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedleavesBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedlogBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 1), (int) z)).func_177230_c() == CorruptedDirtBlock.block.func_176223_P().func_177230_c())
				|| ((world.func_226691_t_(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).getRegistryName() != null)
						&& world.func_226691_t_(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).getRegistryName()
								.equals(new ResourceLocation("corruptvergence:corrupted_truffula_a")))
				|| ((world.func_226691_t_(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).getRegistryName() != null)
						&& world.func_226691_t_(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).getRegistryName()
								.equals(new ResourceLocation("corruptvergence:corrupted_plains")))
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == DormantCorruptGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedVinePlantBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedgroundBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedleavesBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedlogBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == DormantCorruptGrassBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedVinePlantBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedgroundBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedleavesBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedlogBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 3), (int) z)).func_177230_c() == CorruptedDirtBlock.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) (y - (double) 2), (int) z)).func_177230_c() == CorruptedDirtBlock.block.func_176223_P().func_177230_c())))
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 10, 10, true, false));
	}

	/**
	 * Because the effect lasts 10 ticks and is reapplied on each tick while a test holds, it stays
	 * on continuously. It runs out about half a second after the player leaves the corrupted area.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick. Filtering on END runs
		// the procedure once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			Map<String, Object> dependencies = new HashMap<>();
			// The coordinates go in as boxed doubles and take the Double branch of the casts. The
			// keys must match the strings executeProcedure looks up exactly, or it logs a warning
			// and does nothing.
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
