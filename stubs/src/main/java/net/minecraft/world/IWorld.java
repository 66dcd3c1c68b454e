// Stand-in for Minecraft 1.16 (stubs/): a world as the 1.16 procedures see it.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorld extends IBlockReader {
    boolean func_180501_a(BlockPos pos, IBlockState state, int flags);

    Biome func_226691_t_(BlockPos pos);

    boolean func_201670_d();
}
