// Stand-in for Minecraft (stubs/): a block of either generation, with the hooks the mod overrides and the host calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A meta gets its own state, made once from the default state's values at first request and then
 * cached, where 1.12's default just returns the default state.
 */
public class Block extends ForgeRegistryEntry<Block> {
    final Material material;
    private boolean ticksRandomly;
    private CreativeTabs tab;
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    private final Map<Integer, BlockState> metaStates = new HashMap<>();

    public Block(Material material) {
        this.material = material;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        field_176227_L = builder.create(new BlockState(this, 0, Map.of()));
        defaultState = field_176227_L.func_177621_b();
    }

    public Block(AbstractBlock.Properties properties) {
        this(properties.material);
        ticksRandomly = properties.ticksRandomly;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        defaultState = state;
    }

    /** The 1.12 state of the given meta: one state a meta, as the game's states are one each. */
    public BlockState func_176203_a(int meta) {
        return meta == defaultState.meta ? defaultState
                : metaStates.computeIfAbsent(meta, m -> new BlockState(this, m, defaultState.func_177228_b()));
    }

    /** The 1.12 meta of a state. */
    public int func_176201_c(IBlockState state) {
        // Gives the stored meta, where 1.12's default gives 0 for a block without properties and
        // throws for one with them.
        return ((BlockState) state).meta;
    }

    public Block func_149675_a(boolean ticksRandomly) {
        this.ticksRandomly = ticksRandomly;
        return this;
    }

    public boolean func_149653_t() {
        return ticksRandomly;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    /** A box in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.create(new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    /** 1.16's random tick; as 1.12's randomTick does, it hands on to updateTick. */
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        func_180650_b(world, pos, state, random);
    }

    /** 1.12's updateTick. */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
    }

    /** 1.12's neighborChanged. */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour, BlockPos neighbourPos) {
    }

    /** The drops a loot table gives; the stand-in has no loot tables. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return new ArrayList<>();
    }

    /**
     * Always false here; Minecraft passes skylight through a block whose shape isn't a full cube
     * and that holds no fluid.
     */
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return false;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return func_208617_a(0, 0, 0, 16, 16, 16);
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }
}
