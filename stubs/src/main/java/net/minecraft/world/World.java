// Stand-in for Minecraft (stubs/): block states, redstone power and biomes by position (air, no power and plains where
// nothing was set), and a record of the sounds played, for a run to read back. Neighbour updates are not simulated: a
// block's neighbour-changed hook runs on a change of redstone power alone (ServerWorld.setRedstonePower).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
    private static final Biome PLAINS = new Biome(new Biome.BiomeProperties("Plains")).setRegistryName(new ResourceLocation("plains"));

    public record Sound(SoundEvent sound, double x, double y, double z, SoundCategory category, float volume, float pitch) {
    }

    public final List<Sound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, Integer> power = new HashMap<>();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, (BlockState) state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** The redstone power reaching the block at pos. */
    public int func_175687_A(BlockPos pos) {
        return power.getOrDefault(pos, 0);
    }

    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
    }

    public void func_195593_d(BlockPos pos, Block block) {
    }

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return biomes.getOrDefault(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), PLAINS);
    }

    /** Sets the biome of the column that holds pos. */
    public void setBiome(BlockPos pos, Biome biome) {
        biomes.put(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), biome);
    }

    /** Only server worlds are made here. */
    @Override
    public boolean func_201670_d() {
        return false;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, category, volume, pitch));
    }

    /** Plays at the centre of the block. */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Sound(sound, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, category, volume, pitch));
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(sound, x, y, z, category, volume, pitch));
    }
}
