/*
 * Turns a right-clicked BlockTruffulalog into a BlockStrippedTruffulaLog when the clicking entity
 * holds one of six listed items. preInit registers the element on the Forge event bus.
 * onRightClickBlock then packs the click position, world, player and event into a string-keyed map
 * and passes it to executeProcedure, which can also be called directly with such a map.
 * executeProcedure stops on a missing key, checks the clicked block, tests the two held stacks
 * against the item list, and on a match swaps the block while keeping the properties both blocks
 * share. The element keeps no state between calls.
 */
package net.braretia.corruptconvergence.procedure;

import java.util.HashMap;
import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.BlockStrippedTruffulaLog;
import net.braretia.corruptconvergence.block.BlockTruffulalog;
import net.braretia.corruptconvergence.item.ItemTruffulaAxe;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@CorruptvergenceModElements.ModElement.Tag
public class ProcedureTruffulalogOnBlockRightClicked extends CorruptvergenceModElements.ModElement {
	public ProcedureTruffulalogOnBlockRightClicked(CorruptvergenceModElements instance) {
		super(instance, 272);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration the @SubscribeEvent method below never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Receives every block right-click on the bus, not just clicks on truffula logs; the block
	 * filter is in executeProcedure.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

		HashMap<String, Object> dependencies = new HashMap<>();
		// The coordinates go in as boxed Integers, which the (int) casts in executeProcedure need;
		// any other numeric type there would throw ClassCastException.
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		dependencies.put("world", event.getWorld());
		dependencies.put("entity", event.getEntityPlayer());
		dependencies.put("event", event);
		executeProcedure(dependencies);

	}

	/**
	 * Callers must supply non-null "entity", "x", "y", "z" and "world" entries of types Entity,
	 * Integer, Integer, Integer and World; other keys are not read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in this order and stop at the first missing key, so a map lacking both
		// entity and world reports only entity and changes nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TruffulalogOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TruffulalogOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TruffulalogOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TruffulalogOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TruffulalogOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Compares Block objects, not whole states, so a BlockTruffulalog in any property state
		// matches; any other block leaves the world untouched.
		if ((BlockTruffulalog.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos(x, y, z)).func_177230_c())) {
			// main hand holds no axe: strip only when the off hand holds one
			if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() != new ItemStack(Items.field_151053_p, 1).func_77973_b())
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != new ItemStack(Items.field_151049_t, 1).func_77973_b())
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != new ItemStack(Items.field_151036_c, 1).func_77973_b())
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != new ItemStack(Items.field_151006_E, 1).func_77973_b())
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != new ItemStack(Items.field_151056_x, 1).func_77973_b())
					&& ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() != new ItemStack(ItemTruffulaAxe.item, 1).func_77973_b())) {
				// Reached only when the func_184614_ca stack's item is none of the six; the block
				// changes only if the func_184592_cb stack's item is one of them, otherwise
				// nothing happens. Items are compared by identity with ==, so stack size plays no
				// part.
				if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Items.field_151053_p, 1).func_77973_b())
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151049_t, 1).func_77973_b())
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151036_c, 1).func_77973_b())
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151006_E, 1).func_77973_b())
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(Items.field_151056_x, 1).func_77973_b())
						|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(ItemTruffulaAxe.item, 1).func_77973_b())) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockStrippedTruffulaLog.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						// For each property of the old state that the stripped block also
						// declares, the old value is copied. For example, P=V on the log becomes
						// P=V on the stripped log, while properties only the stripped log has keep
						// their defaults.
						for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, (java.lang.Comparable) entry.getValue());
						}
						// The old state has to be read before this write, because the write
						// replaces it at the same position.
						world.func_180501_a(_bp, _bs, 3);
					}
					// Only living entities get this call, and the hand passed is MAIN_HAND even
					// here, where the match came from the func_184592_cb stack.
					if (entity instanceof EntityLivingBase)
						((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
				}
			} else {
				{
					// Same replacement as above, taken when the func_184614_ca stack's item is one
					// of the six, whatever the other stack holds.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockStrippedTruffulaLog.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (java.lang.Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
			}
		}
	}
}
