/*
 * Registers a wooden half-block whose shape turns with a stored FACING value, along with its item
 * and a client render layer. The supplier added to elements.blocks creates the block, and Forge
 * then fills the static block field. The item supplier and clientLoad both read that field, so
 * they depend on registration having run first. FACING is set at placement, changed by rotation
 * and mirroring, and read back to pick one of six half-cube shapes. When the loot lookup yields
 * nothing, breaking the block drops one of itself.
 */
package net.braretia.corruptconvergence.block;

import java.util.Collections;
import java.util.List;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CorruptvergenceModElements.ModElement.Tag
public class VerticalDarkOakSlabBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Forge injects the block registered under this id, so the field stays null until
     * registration; the id is not the class name.
     */
    @ObjectHolder("corruptvergence:advanced_dark_oak_slab")
    public static final Block block = null;

    public VerticalDarkOakSlabBlock(CorruptvergenceModElements instance) {
        super(instance, 48);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new VerticalDarkOakSlabBlock.CustomBlock());
        // The item wraps the injected block field and copies its registry name, so this supplier
        // must run only after the block above is registered. Before that, block is null and
        // getRegistryName would throw.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-only: the same injected field is put into the layer that
        // RenderType.func_228643_e_ returns.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        /**
         * The shape switch below handles all six directions, so any of them may be stored here.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            // Wood material, the 2f and 10f strength pair, a constant 0 for every state and axe
            // harvesting at level 0, followed by two more flags and an opacity predicate that is
            // false for every state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
                    .func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()
                    .func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            // The base constructor has already called func_206840_a, so FACING exists in the
            // container here. NORTH becomes the default, and placement replaces it.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("advanced_dark_oak_slab");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // Returns true whatever the state, reader or position.
            return true;
        }

        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            // The chosen box is moved by the offset vector that the state reports for this
            // position.
            Vector3d offset = state.func_191059_e(world, pos);
            // Each case keeps half of the 0–16 cube, on the side away from the named direction.
            // NORTH's corners (16,16,16) and (0,0,8) give z from 8 to 16. SOUTH keeps z 0–8, EAST
            // x 0–8, WEST x 8–16, UP y 0–8 and DOWN y 8–16.
            switch (state.func_177229_b(FACING)) {
                case NORTH:
                // default shares NORTH's branch, so every path returns a shape and any unlisted
                // value gets the NORTH box.
                default:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(16, 16, 16, 0, 0, 8)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
                case EAST:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(0, 16, 16, 8, 0, 0)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
                case WEST:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(16, 16, 0, 8, 0, 16)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
                case UP:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(16, 0, 16, 0, 8, 0)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
                case DOWN:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(16, 16, 0, 0, 8, 16)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
                case SOUTH:
                    return VoxelShapes.func_216384_a(
                            Block.func_208617_a(0, 16, 0, 16, 0, 8)).func_197751_a(offset.field_72450_a,
                            offset.field_72448_b, offset.field_72449_c);
            }
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Without FACING in the builder, setting it in the constructor, at placement or during
            // rotation would fail.
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // The rotation maps the current FACING to a new direction, and only that property
            // changes.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The state is turned by whatever the mirror derives from the current FACING.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Starts from the default state and stores the direction from the placement context,
            // passed through func_176734_d, so the NORTH default never survives placement.
            return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The loot lookup goes first, and any non-empty result is returned unchanged.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Only an empty result, as when no loot entries match, falls through to a single item
            // of this block.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
