/*
 * Runs a chain of block changes around the position x, y, z taken from a dependency map. First the
 * position itself may become BlockMeadowDirt, judged by the Material of the block above. Then,
 * while the world's ConvergenceSpread map variable is true, six steps each roll their own chance.
 * The first three turn matching side neighbours at three heights into BlockTruffulaGrass. The
 * fourth turns the block below into BlockMeadowDirt, and the fifth turns the block above into
 * BlockBonsaiTruff or BlockMeadowSapling. The sixth can set the position itself to
 * BlockMeadowgrass, so the steps must run in this order and each later step sees the writes made
 * by earlier ones.
 */
package net.braretia.corruptconvergence.procedure;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModVariables;
import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.BlockBonsaiTruff;
import net.braretia.corruptconvergence.block.BlockMeadowDirt;
import net.braretia.corruptconvergence.block.BlockMeadowSapling;
import net.braretia.corruptconvergence.block.BlockMeadowgrass;
import net.braretia.corruptconvergence.block.BlockTruffulaGrass;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds no fields. All of its work is the static executeProcedure, which reads every input from
 * the map it is given, so calls do not share any state through this class.
 */
@CorruptvergenceModElements.ModElement.Tag
public class ProcedureMeadowgrassUpdateTick extends CorruptvergenceModElements.ModElement {
	public ProcedureMeadowgrassUpdateTick(CorruptvergenceModElements instance) {
		// Passes the instance and the number 161 to the ModElement constructor, which decides what
		// that number is used for.
		super(instance, 161);
	}

	/**
	 * Runs once per call on the block at x, y, z. A missing or null x, y, z or world logs one line
	 * and returns before any block is read or written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in the order x, y, z, world, so when several keys are absent only the
		// first one is named in the log.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MeadowgrassUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MeadowgrassUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MeadowgrassUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MeadowgrassUpdateTick!");
			return;
		}
		// These casts unbox, so x, y and z must be Integer values. A Long or Double here throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// A value under "world" that is not a World throws ClassCastException here, before any
		// block has been read or written.
		World world = (World) dependencies.get("world");
		// If the state at y + 1 has none of the five listed materials, this position becomes
		// BlockMeadowDirt. There is no return, so the later steps still run in the same call, and
		// the last one can set this position back to BlockMeadowgrass.
		if (((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() != Material.field_151582_l)
				&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() != Material.field_151585_k)
				&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() != Material.field_151584_j)
				&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() != Material.field_151574_g)
				&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() != Material.field_151579_a)) {
			// The default state of BlockMeadowDirt is written at x, y, z itself and not at a
			// neighbour. All five Material tests reread the same position and compare by
			// reference, and the chain stops at the first match.
			world.func_180501_a(new BlockPos(x, y, z), BlockMeadowDirt.block.func_176223_P(), 3);
		}
		// Each of the six spread steps below rereads ConvergenceSpread and rolls its own
		// Math.random(). The steps succeed independently, not together.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			// Math.random() is in [0, 1), so this gate passes about 2% of calls. Over all six
			// gates the chance that at least one passes is 1 - 0.98^6, about 11.4%.
			if (0.98 < Math.random()) {
				// This step checks the four side neighbours at the same height. Only an exact
				// block match with Blocks.field_150349_c converts, whatever the state's other
				// properties are.
				if (((world.func_180495_p(new BlockPos((x + 1), y, (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					// A neighbour that is not an exact block match is left untouched. The four
					// tests are independent, so any number of them, from none to all four, can
					// convert in one pass.
					world.func_180501_a(new BlockPos((x + 1), y, (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 1), y, (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 1), y, (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), y, (z + 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), y, (z + 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), y, (z - 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), y, (z - 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
			}
		}
		// The second spread step uses the same gate as the first but a fresh roll, so it can pass
		// even when the first step failed in this call.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			if (0.98 < Math.random()) {
				// This step repeats the side check one level up, at y + 1, on its own roll.
				if (((world.func_180495_p(new BlockPos((x + 1), (y + 1), (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					// Example: with x, y, z = 10, 64, 10 this step tests (11, 65, 10), (9, 65,
					// 10), (10, 65, 11) and (10, 65, 9).
					world.func_180501_a(new BlockPos((x + 1), (y + 1), (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 1), (y + 1), (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 1), (y + 1), (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z + 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), (y + 1), (z + 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), (y + 1), (z - 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
			}
		}
		// The third spread step has its own flag read and its own roll.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			if (0.98 < Math.random()) {
				// This step repeats the side check one level down, at y - 1, on its own roll.
				if (((world.func_180495_p(new BlockPos((x + 1), (y - 1), (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					// Example: with x, y, z = 10, 64, 10 this step tests (11, 63, 10), (9, 63,
					// 10), (10, 63, 11) and (10, 63, 9).
					world.func_180501_a(new BlockPos((x + 1), (y - 1), (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 1), (y - 1), (z + 0)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 1), (y - 1), (z + 0)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), (y - 1), (z + 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
				if (((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1)))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), (y - 1), (z - 1)), BlockTruffulaGrass.block.func_176223_P(), 3);
				}
			}
		}
		// The fourth spread step only ever touches the block directly below, at x, y - 1, z.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			if (0.98 < Math.random()) {
				// Both checks compare blocks only, so any state of Blocks.field_150346_d matches
				// here. The second check reads the world again after the first write.
				if (((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 0)))).func_177230_c() == Blocks.field_150346_d.func_176203_a(1)
						.func_177230_c())) {
					// Example: any state of Blocks.field_150346_d below is replaced by the state
					// from func_176203_a(0), and the next test then reads that same block back.
					world.func_180501_a(new BlockPos((x - 0), (y - 1), (z - 0)), Blocks.field_150346_d.func_176203_a(0), 3);
				}
				// After a successful first write this test matches the block just placed. The cell
				// below therefore ends as BlockMeadowDirt whenever it started as any state of
				// Blocks.field_150346_d, and this check also catches a cell that started there
				// already.
				if (((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 0)))).func_177230_c() == Blocks.field_150346_d.func_176203_a(0)
						.func_177230_c())) {
					world.func_180501_a(new BlockPos((x - 0), (y - 1), (z - 0)), BlockMeadowDirt.block.func_176223_P(), 3);
				}
			}
		}
		// The fifth spread step only ever touches the block directly above, at x, y + 1, z.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			if (0.98 < Math.random()) {
				// The block above is converted only when it is exactly one of the listed blocks.
				// The two checks share one roll.
				if (((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 0)))).func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())) {
					// This write lands before the next test reads y + 1 again. Once it takes
					// effect, the cell holds BlockBonsaiTruff, so the sapling test below cannot
					// also match it in this pass.
					world.func_180501_a(new BlockPos((x - 0), (y + 1), (z - 0)), BlockBonsaiTruff.block.func_176223_P(), 3);
				}
				// Either of the two listed blocks above becomes BlockMeadowSapling.
				if (((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 0)))).func_177230_c() == Blocks.field_150337_Q.func_176223_P()
						.func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 0)))).func_177230_c() == Blocks.field_150338_P.func_176223_P()
						.func_177230_c())) {
					// Both sides of the || reread the same cell. When the left side matches, the
					// right side is not evaluated.
					world.func_180501_a(new BlockPos((x - 0), (y + 1), (z - 0)), BlockMeadowSapling.block.func_176223_P(), 3);
				}
			}
		}
		// The sixth spread step is the only one of the six that can write at x, y, z itself.
		if (CorruptvergenceModVariables.MapVariables.get(world).ConvergenceSpread) {
			// The test is four groups joined by &&, one for each side column (x - 1, x + 1, z + 1,
			// z - 1), and each group checks y - 1, y and y + 1. Inside a group, && binds tighter
			// than ||. A group therefore passes when none of its three cells is
			// Blocks.field_150349_c, or when any one of them is BlockTruffulaGrass,
			// BlockMeadowgrass or BlockMeadowDirt. Example: a column with Blocks.field_150349_c at
			// y + 1 and BlockMeadowDirt at y - 1 still passes. Cells converted by steps one to
			// three earlier in this call already count here.
			if (0.98 < Math.random()) {
				// Each of the four side columns must either hold no vanilla grass or already hold converted blocks
				if ((((world.func_180495_p(new BlockPos((x - 1), (y + 0), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 1), (y + 1), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 0), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 1), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 0), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 1), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 0), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y + 1), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c()))
						&& (((world.func_180495_p(new BlockPos((x + 1), (y + 0), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x + 1), (y + 1), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 0), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 1), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 0), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 1), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 0), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y + 1), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c()))
						&& (((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z + 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z + 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z + 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z + 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z + 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z + 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z + 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z + 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c()))
						&& (((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z - 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						&& ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1)))).func_177230_c() != Blocks.field_150349_c.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z - 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1)))).func_177230_c() == BlockTruffulaGrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z - 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1)))).func_177230_c() == BlockMeadowgrass.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 0), (z - 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y + 1), (z - 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c())
						|| ((world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1)))).func_177230_c() == BlockMeadowDirt.block.func_176223_P().func_177230_c()))) {
					// The write is gated by all four side columns passing. It overwrites whatever
					// this position holds at that moment, including BlockMeadowDirt written
					// earlier in this call.
					world.func_180501_a(new BlockPos((x - 0), (y + 0), (z - 0)), BlockMeadowgrass.block.func_176223_P(), 3);
				}
			}
		}
	}
}
