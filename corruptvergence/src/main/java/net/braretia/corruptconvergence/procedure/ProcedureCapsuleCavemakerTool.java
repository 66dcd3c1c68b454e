/*
 * Carves a short vertical shaft and may seed further capsule blocks, reading x, y, z and world
 * from a dependency map. After validation it digs the origin. When the dig condition holds, it
 * digs the three blocks above, uses separate Math.random draws to extend the shaft to y+4 or y+5
 * or refill it with field_150348_b, and may dig one block lower. Either way it may place
 * CapsuleCavemakerBlock one step along x, then calls func_175685_c at the origin.
 * ProcedureCapsuleIICavemakerTool mirrors this with the two capsule blocks swapped and z in place
 * of x.
 */
package net.braretia.corruptconvergence.procedure;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.block.CapsuleCavemakerBlock;
import net.braretia.corruptconvergence.block.CapsuleIICavemakerBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@CorruptvergenceModElements.ModElement.Tag
public class ProcedureCapsuleCavemakerTool extends CorruptvergenceModElements.ModElement {
    public ProcedureCapsuleCavemakerTool(CorruptvergenceModElements instance) {
        super(instance, 258);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Checks run in the order x, y, z, world. The first missing key logs one line to
        // System.err and returns before any block changes.
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure CapsuleCavemakerTool!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure CapsuleCavemakerTool!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure CapsuleCavemakerTool!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure CapsuleCavemakerTool!");
            return;
        }
        // These casts unbox through Integer, so a coordinate stored as, say, a Double throws
        // ClassCastException.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // This happens before the dig condition is tested, so the origin changes even when no
        // shaft is carved.
        world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
        // Both sides pass through func_177230_c, so block types are compared rather than exact
        // states. The shaft is carved only when the block at y+6 is neither one.
        if (!(((world.func_180495_p(new BlockPos(x, (y + 6), z))).func_177230_c() == (Blocks.field_150355_j.func_176223_P())
                .func_177230_c()) || (world.func_180495_p(new BlockPos(x, (y + 6), z))).func_177230_c() == (Blocks.field_150350_a.func_176223_P())
                .func_177230_c())) {
            world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y + 2, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y + 3, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_175685_c(new BlockPos(x, y + 1, z), world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c(), true);
            world.func_175685_c(new BlockPos(x, y + 2, z), world.func_180495_p(new BlockPos(x, y + 2, z)).func_177230_c(), true);
            world.func_175685_c(new BlockPos(x, y + 3, z), world.func_180495_p(new BlockPos(x, y + 3, z)).func_177230_c(), true);
            if (Math.random() < 0.5) {
                world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
            }
            // Worked odds: 40% digs y+4. Otherwise a fresh draw below 0.7 gives 0.6 × 0.7 = 42%
            // for y+4 and y+5, and the other 18% refills y+1 to y+3.
            if (Math.random() < 0.4) {
                world.func_180501_a(new BlockPos(x, y + 4, z), Blocks.field_150350_a.func_176223_P(), 3);
                world.func_175685_c(new BlockPos(x, y + 4, z), world.func_180495_p(new BlockPos(x, y + 4, z)).func_177230_c(), true);
            } else if (Math.random() < 0.7) {
                world.func_180501_a(new BlockPos(x, y + 4, z), Blocks.field_150350_a.func_176223_P(), 3);
                world.func_180501_a(new BlockPos(x, y + 5, z), Blocks.field_150350_a.func_176223_P(), 3);
                world.func_175685_c(new BlockPos(x, y + 4, z), world.func_180495_p(new BlockPos(x, y + 4, z)).func_177230_c(), true);
                world.func_175685_c(new BlockPos(x, y + 5, z), world.func_180495_p(new BlockPos(x, y + 5, z)).func_177230_c(), true);
            } else {
                // This refill follows the func_175685_c calls for these rows and makes no calls of
                // its own.
                world.func_180501_a(new BlockPos(x, y + 1, z), (Blocks.field_150348_b.func_176203_a(0)), 3);
                world.func_180501_a(new BlockPos(x, y + 2, z), (Blocks.field_150348_b.func_176203_a(0)), 3);
                world.func_180501_a(new BlockPos(x, y + 3, z), (Blocks.field_150348_b.func_176203_a(0)), 3);
            }
            // This is drawn independently of the choices above, so half of all carved shafts take
            // this step.
            if (Math.random() < 0.5) {
                // dig one block further down unless that block is bedrock
                if (!((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == (Blocks.field_150357_h.func_176223_P()).func_177230_c())) {
                    world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
                } else {
                    world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
                }
            }
        } else if (Math.random() < 0.01) {
            // This is reached only when the dig condition fails. In that case there is a 1% chance
            // of placing CapsuleIICavemakerBlock at the origin.
            world.func_180501_a(new BlockPos(x, y, z), CapsuleIICavemakerBlock.block.func_176223_P(), 3);
        }
        // This runs whichever branch was taken. There is a 25% chance of placing
        // CapsuleCavemakerBlock beside the origin, split evenly along x, so 12.5% each for x+1 and
        // x-1.
        if (Math.random() < 0.25) {
            if (Math.random() < 0.5) {
                world.func_180501_a(new BlockPos(x + 1, y, z), CapsuleCavemakerBlock.block.func_176223_P(), 3);
            } else {
                world.func_180501_a(new BlockPos(x - 1, y, z), CapsuleCavemakerBlock.block.func_176223_P(), 3);
            }
        }
        // Reached on every path that passed validation, with whatever block the origin holds after
        // all the writes.
        world.func_175685_c(new BlockPos(x, y, z), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), true);
    }
}
