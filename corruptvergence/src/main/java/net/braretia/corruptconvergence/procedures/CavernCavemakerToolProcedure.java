/*
 * Carves a rough hollow around x, y, z by setting many random nearby cells to
 * Blocks.field_150350_a, and occasionally places a new CavernCavemakerBlock within the same range.
 * After checking its map and clearing the origin, the static method runs two independent passes of
 * 128 writes, one toward larger coordinates and one toward smaller, each with a 60% chance of
 * running.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceMod;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.CavernCavemakerBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@CorruptvergenceModElements.ModElement.Tag
public class CavernCavemakerToolProcedure extends CorruptvergenceModElements.ModElement {
	/**
	 * Gives the ModElement constructor the instance and 257.
	 */
	public CavernCavemakerToolProcedure(CorruptvergenceModElements instance) {
		super(instance, 257);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency x for procedure CavernCavemakerTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency y for procedure CavernCavemakerTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency z for procedure CavernCavemakerTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency world for procedure CavernCavemakerTool!");
			return;
		}
		// Integer values are widened and anything else is read as Double; other types throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			world.func_180501_a(_bp, _bs, 3);
		}
		// The two passes draw separately, so both run on 0.36 of calls and neither on 0.16.
		if (Math.random() < 0.6) {
			// Offsets repeat freely, so 128 writes can hit fewer than 128 distinct cells.
			for (int index0 = 0; index0 < 128; index0++) {
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					// Each offset lies in [0, 5) and is truncated toward zero: x = 10 reaches 10
					// to 14, but x = -10 gives -10 only when the draw is exactly 0, and otherwise
					// -9 to -5.
					BlockPos _bp = new BlockPos((int) (x + Math.random() * 5), (int) (y + Math.random() * 5), (int) (z + Math.random() * 5));
					world.func_180501_a(_bp, _bs, 3);
					if (world instanceof World)
						((World) world).func_195593_d(_bp, ((World) world).func_180495_p(_bp).func_177230_c());
				}
			}
		}
		if (Math.random() < 0.6) {
			for (int index1 = 0; index1 < 128; index1++) {
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					// Mirrors the first pass toward smaller coordinates with the same truncation,
					// so for x = 10 the cells span 6 to 10.
					BlockPos _bp = new BlockPos((int) (x - Math.random() * 5), (int) (y - Math.random() * 5), (int) (z - Math.random() * 5));
					world.func_180501_a(_bp, _bs, 3);
					if (world instanceof World)
						((World) world).func_195593_d(_bp, ((World) world).func_180495_p(_bp).func_177230_c());
				}
			}
		}
		// A new CavernCavemakerBlock appears on 5% of calls, in the upper or lower cube with 2.5%
		// each; no func_195593_d call follows this write.
		if (Math.random() < 0.05) {
			if (Math.random() < 0.5) {
				{
					BlockState _bs = CavernCavemakerBlock.block.func_176223_P();
					BlockPos _bp = new BlockPos((int) (x + Math.random() * 5), (int) (y + Math.random() * 5), (int) (z + Math.random() * 5));
					world.func_180501_a(_bp, _bs, 3);
				}
			} else {
				{
					BlockState _bs = CavernCavemakerBlock.block.func_176223_P();
					BlockPos _bp = new BlockPos((int) (x - Math.random() * 5), (int) (y - Math.random() * 5), (int) (z - Math.random() * 5));
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
