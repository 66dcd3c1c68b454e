/*
 * Rewrites a short vertical run of blocks at a given x, y, z and sometimes places another
 * CapsuleCavemakerBlock one step along the x axis. The one static method checks its dependency map
 * and sets the origin to Blocks.field_150350_a. It then looks six blocks up. If that spot holds
 * field_150355_j or field_203203_C, it only rarely swaps the origin for a CapsuleIICavemakerBlock;
 * otherwise it rewrites y+1 to y+5 and y-1 through random choices. Each func_195593_d call comes
 * after the writes it reads back, and runs only when the world is a World.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceMod;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.CapsuleCavemakerBlock;
import net.braretia.corruptconvergence.block.CapsuleIICavemakerBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@CorruptvergenceModElements.ModElement.Tag
public class CapsuleCavemakerToolProcedure extends CorruptvergenceModElements.ModElement {
	/**
	 * Passes the shared elements instance and 258 to the ModElement constructor; the class keeps
	 * no state of its own.
	 */
	public CapsuleCavemakerToolProcedure(CorruptvergenceModElements instance) {
		super(instance, 258);
	}

	/**
	 * Coordinates may be Integer or Double and world must be an IWorld, or a cast below throws
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key mapped to null returns silently;
		// checks run x, y, z, world in turn, so only the first gap is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency x for procedure CapsuleCavemakerTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency y for procedure CapsuleCavemakerTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency z for procedure CapsuleCavemakerTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CorruptvergenceMod.LOGGER.warn("Failed to load dependency world for procedure CapsuleCavemakerTool!");
			return;
		}
		// An Integer is widened to double and anything else is unboxed as Double; each BlockPos
		// later casts back with (int), which truncates toward zero, so x = -3.7 lands on -3, not
		// -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Written before the y+6 check, so the origin changes on both branches.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			world.func_180501_a(_bp, _bs, 3);
		}
		// Only the Block is compared, not the full state, so any state of field_150355_j or
		// field_203203_C at y+6 matches.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 6), (int) z)).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos((int) x, (int) (y + 6), (int) z)).func_177230_c() == Blocks.field_203203_C.func_176223_P().func_177230_c()) {
			// On about 1 in 100 of these calls the origin becomes a CapsuleIICavemakerBlock;
			// otherwise it stays field_150350_a and no cell above it is touched.
			if (Math.random() < 0.01) {
				{
					BlockState _bs = CapsuleIICavemakerBlock.block.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		} else {
			{
				// All three cells y+1 to y+3 are written before any func_195593_d call below, so
				// each call reads the block now in place.
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockPos _bp = new BlockPos((int) x, (int) (y + 2), (int) z);
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockState _bs = Blocks.field_150350_a.func_176223_P();
				BlockPos _bp = new BlockPos((int) x, (int) (y + 3), (int) z);
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World)
				((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 1), (int) z),
						((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c());
			if (world instanceof World)
				((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 2), (int) z),
						((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z)).func_177230_c());
			if (world instanceof World)
				((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 3), (int) z),
						((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) z)).func_177230_c());
			if (Math.random() < 0.5) {
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// Each test draws a fresh random number, so the three branches run with chances 0.4,
			// 0.6 × 0.7 = 0.42 and 0.6 × 0.3 = 0.18.
			if (Math.random() < 0.4) {
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 4), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World)
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 4), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 4), (int) z)).func_177230_c());
			} else if (Math.random() < 0.7) {
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 4), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					BlockState _bs = Blocks.field_150350_a.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 5), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
				if (world instanceof World)
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 4), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 4), (int) z)).func_177230_c());
				if (world instanceof World)
					((World) world).func_195593_d(new BlockPos((int) x, (int) (y + 5), (int) z),
							((World) world).func_180495_p(new BlockPos((int) x, (int) (y + 5), (int) z)).func_177230_c());
			} else {
				{
					// Writes field_150348_b over y+1 to y+3, replacing the blocks set just above.
					BlockState _bs = Blocks.field_150348_b.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					BlockState _bs = Blocks.field_150348_b.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 2), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					BlockState _bs = Blocks.field_150348_b.func_176223_P();
					BlockPos _bp = new BlockPos((int) x, (int) (y + 3), (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.5) {
				// dig one block down unless the block below is bedrock
				if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P().func_177230_c()) {
					{
						BlockState _bs = Blocks.field_150350_a.func_176223_P();
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						world.func_180501_a(_bp, _bs, 3);
					}
				} else {
					{
						BlockState _bs = Blocks.field_150350_a.func_176223_P();
						BlockPos _bp = new BlockPos((int) x, (int) (y - 1), (int) z);
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
		// Runs after either branch, including the one that found field_150355_j or field_203203_C.
		// Each side gets 0.25 × 0.5 = 0.125 of calls, and whatever sat at x+1 or x-1 is
		// overwritten without a check.
		if (Math.random() < 0.25) {
			if (Math.random() < 0.5) {
				{
					BlockState _bs = CapsuleCavemakerBlock.block.func_176223_P();
					BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
			} else {
				{
					BlockState _bs = CapsuleCavemakerBlock.block.func_176223_P();
					BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
		// Reads the origin back after every write above, so the call sees whichever block was
		// placed there last; an IWorld that is not a World still gets every block write but none
		// of these calls.
		if (world instanceof World)
			((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) z),
					((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c());
	}
}
