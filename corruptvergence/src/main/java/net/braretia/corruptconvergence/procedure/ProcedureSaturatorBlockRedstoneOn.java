/*
 * Converts the blocks directly below and above x, y, z while any redstone signal reaches that
 * position. BlockWorndirt and BlockWornGrass become states of Blocks.field_150346_d, and one exact
 * state of that block becomes another. Each conversion plays a sound first. A last branch for the
 * block above can play a sound without changing any block.
 */
package net.braretia.corruptconvergence.procedure;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.BlockWornGrass;
import net.braretia.corruptconvergence.block.BlockWorndirt;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@CorruptvergenceModElements.ModElement.Tag
public class ProcedureSaturatorBlockRedstoneOn extends CorruptvergenceModElements.ModElement {
	public ProcedureSaturatorBlockRedstoneOn(CorruptvergenceModElements instance) {
		// Passes the instance and the number 225 to the ModElement constructor.
		super(instance, 225);
	}

	/**
	 * Only the blocks directly below (y - 1) and directly above (y + 1) are changed. Each is
	 * handled on its own, and at most one branch fires per side.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world, so only the first absent one is
		// logged.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SaturatorBlockRedstoneOn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SaturatorBlockRedstoneOn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SaturatorBlockRedstoneOn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SaturatorBlockRedstoneOn!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The x, y and z values must be Integer values, since these casts unbox. A non-World value
		// under "world" throws before any block is touched.
		World world = (World) dependencies.get("world");
		// Any value of 1 or more counts as on, so the strength of the signal does not change the
		// result.
		if ((1 <= world.func_175687_A(new BlockPos(x, y, z)))) {
			// Each conversion plays its sound at the saturator's own position, not at the
			// converted block.
			if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == BlockWorndirt.block.func_176223_P().func_177230_c()) {
				// In every branch the sound is played before the block is written.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// Example: BlockWorndirt below becomes the state from func_176203_a(1). Because
				// this is an else-if chain, the third branch does not then turn it into
				// func_176203_a(0) in the same call.
				world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150346_d.func_176203_a(1), 3);
			} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == BlockWornGrass.block.func_176223_P().func_177230_c()) {
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150346_d.func_176203_a(2), 3);
			} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))) == Blocks.field_150346_d.func_176203_a(1)) {
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// This branch compares whole states by identity rather than blocks, so any other
				// state of Blocks.field_150346_d below is left as it is.
				world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150346_d.func_176203_a(0), 3);
			}
			// The block above is tested after the block below may already have been written. The
			// two sides are independent, so both can change in one call.
			if ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == BlockWorndirt.block.func_176223_P().func_177230_c()) {
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				world.func_180501_a(new BlockPos(x, (y + 1), z), Blocks.field_150346_d.func_176203_a(1), 3);
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == BlockWornGrass.block.func_176223_P().func_177230_c()) {
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				world.func_180501_a(new BlockPos(x, (y + 1), z), Blocks.field_150346_d.func_176203_a(2), 3);
			} else if ((world.func_180495_p(new BlockPos(x, (y + 1), z))) == Blocks.field_150346_d.func_176203_a(1)) {
				// This is the only branch that plays corruptvergence:longing_sample instead of the
				// bucket sound.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("corruptvergence:longing_sample")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				world.func_180501_a(new BlockPos(x, (y + 1), z), Blocks.field_150346_d.func_176203_a(0), 3);
			} else if ((!world.func_175623_d(new BlockPos(x, (y + 2), z)))
					&& (!world.func_175623_d(new BlockPos(x, (y - 1), z)))
					&& (((world.func_180495_p(new BlockPos(x, (y + 2), z))) == Blocks.field_150346_d.func_176203_a(0))
					|| ((world.func_180495_p(new BlockPos(x, (y - 2), z))) == Blocks.field_150346_d.func_176203_a(0)))) {
				// This branch writes nothing. It needs func_175623_d to return false at y + 2 and
				// at y - 1, and needs either y + 2 or y - 2 to hold exactly the state from
				// func_176203_a(0). The y - 1 cell it reads may already have been rewritten by the
				// below-side branch in this call.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.bucket.empty")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
	}
}
