// Stand-in for Minecraft 1.16 (stubs/): a block's properties. The stand-in keeps the material and random ticking, the
// only two it acts on; the other settings are taken and not kept.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

/**
 * Unlike this stub, Minecraft's Properties keep sound, hardness, resistance, light level, harvest
 * tool and level, tool need and opacity, and the block uses them.
 */
public abstract class AbstractBlock {
    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos);
    }

    public static class Properties {
        final Material material;
        boolean ticksRandomly;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200944_c() {
            ticksRandomly = true;
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            return this;
        }

        public Properties harvestLevel(int level) {
            return this;
        }

        public Properties harvestTool(ToolType tool) {
            return this;
        }

        public Properties func_235861_h_() {
            return this;
        }

        public Properties func_226896_b_() {
            return this;
        }

        public Properties func_235828_a_(IPositionPredicate opaque) {
            return this;
        }
    }
}
