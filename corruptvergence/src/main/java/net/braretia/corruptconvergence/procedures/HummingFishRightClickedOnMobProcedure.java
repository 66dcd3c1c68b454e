/*
 * Reacts to an entity holding the humming fish item by playing a flute note with random volume and
 * pitch and, on a server world, spawning a particle burst at the entity's position. The entity and
 * world arrive through the dependencies map and are checked before any effect runs.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceMod;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.item.HummingFishItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@CorruptvergenceModElements.ModElement.Tag
public class HummingFishRightClickedOnMobProcedure extends CorruptvergenceModElements.ModElement {
	public HummingFishRightClickedOnMobProcedure(CorruptvergenceModElements instance) {
		super(instance, 107);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while an absent key also logs a warning; either
		// way, entity and world must both be present and non-null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency entity for procedure HummingFishRightClickedOnMob!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency world for procedure HummingFishRightClickedOnMob!");
			return;
		}
		// The casts are unchecked, so a wrong value type under either key throws a
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-living entities get the fallback stack, so only a living entity can match; items are
		// compared by reference, ignoring stack count and other stack data.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(HummingFishItem.item, 1).func_77973_b()) {
			// Client side plays the sound locally at exact coordinates. Elsewhere it plays at the
			// block the entity stands in. Volume and pitch are each random in [0, 1).
			if (world instanceof World && world.func_201670_d()) {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
						net.minecraft.util.SoundCategory.NEUTRAL, (float) Math.random(), (float) Math.random(), false);
			} else {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")),
						net.minecraft.util.SoundCategory.NEUTRAL, (float) Math.random(), (float) Math.random());
			}
			// Particles need a ServerWorld, so elsewhere only the sound plays.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197597_H, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						5, 3, 3, 3, 1);
			}
		}
	}
}
