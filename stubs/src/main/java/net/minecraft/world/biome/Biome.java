// Stand-in for Minecraft (stubs/): a biome, its properties, blocks, decorator and spawn lists. The stand-in has no
// colour maps or terrain, so the colour and tree defaults are plain.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    public final BiomeProperties properties;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I = new BiomeDecorator();
    /**
     * The game's constructor fills these spawn lists with default mobs; here every list starts
     * empty.
     */
    public List<SpawnListEntry> field_76761_J = new ArrayList<>();
    public List<SpawnListEntry> field_76762_K = new ArrayList<>();
    public List<SpawnListEntry> field_76755_L = new ArrayList<>();
    public List<SpawnListEntry> field_82914_M = new ArrayList<>();

    public Biome(BiomeProperties properties) {
        this.properties = properties;
    }

    public int func_180627_b(BlockPos pos) {
        // The game derives these colours from temperature and rainfall; each gives -1 here.
        return -1;
    }

    public int func_180625_c(BlockPos pos) {
        return -1;
    }

    public int func_76731_a(float currentTemperature) {
        return -1;
    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        return new WorldGenAbstractTree(false);
    }

    public static class BiomeProperties {
        public final String name;
        public float temperature = 0.5F;
        public float rainfall = 0.5F;
        public float baseHeight = 0.1F;
        public float heightVariation = 0.2F;
        public int waterColor = 16777215;

        public BiomeProperties(String name) {
            this.name = name;
        }

        public BiomeProperties func_185410_a(float temperature) {
            // The game's setter throws IllegalArgumentException for temperatures from 0.1 to 0.2;
            // this takes any value.
            this.temperature = temperature;
            return this;
        }

        public BiomeProperties func_185395_b(float rainfall) {
            this.rainfall = rainfall;
            return this;
        }

        public BiomeProperties func_185398_c(float baseHeight) {
            this.baseHeight = baseHeight;
            return this;
        }

        public BiomeProperties func_185400_d(float heightVariation) {
            this.heightVariation = heightVariation;
            return this;
        }

        public BiomeProperties func_185402_a(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }
    }

    public static class SpawnListEntry {
        public final Class<?> entityClass;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(Class<?> entityClass, int weight, int minGroupCount, int maxGroupCount) {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }
    }
}
