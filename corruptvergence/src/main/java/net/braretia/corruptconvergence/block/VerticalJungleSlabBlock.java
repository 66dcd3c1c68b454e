/*
 * Registers a wooden half-block whose shape follows a FACING value, along with its item and a
 * client render layer. Forge injects the created block into the static block field. The item
 * supplier and clientLoad read that field, so both must run after block registration. Placement
 * sets FACING, rotation and mirroring change it, and the shape method reads it to choose one half
 * of the cube. An empty loot result is replaced by one item of the block.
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
public class VerticalJungleSlabBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Forge injects the block with this id after registration, so the field is null before then;
     * the id does not match the class name.
     */
    @ObjectHolder("corruptvergence:advanced_jungle_slab")
    public static final Block block = null;

    public VerticalJungleSlabBlock(CorruptvergenceModElements instance) {
        super(instance, 46);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new VerticalJungleSlabBlock.CustomBlock());
        // Built from the injected field and given the same registry name, so this supplier depends
        // on the block already existing; run too early, block is null and getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client and puts the block into the layer returned by
        // RenderType.func_228643_e_.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        /**
         * All six directions can be stored, and each has its own case in the shape switch.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            // Wood material, strength values 2f and 10f, a constant 0 for every state and axe at
            // harvest level 0, followed by two flags and an opacity predicate that is false for
            // every input.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f)
                    .func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()
                    .func_226896_b_().func_235828_a_((bs, br, bp) -> false));
            // FACING is already in the state container, because the base constructor called
            // func_206840_a. NORTH is the default until placement sets another value.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("advanced_jungle_slab");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // Always true, whatever the state, reader or position.
            return true;
        }

        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            // Whichever box is chosen below is shifted by this offset vector.
            Vector3d offset = state.func_191059_e(world, pos);
            // Each direction keeps the half-cube opposite to it, in 0–16 units. NORTH, from
            // corners (16,16,16) and (0,0,8), spans z 8 to 16. SOUTH spans z 0–8, EAST x 0–8, WEST
            // x 8–16, UP y 0–8 and DOWN y 8–16.
            switch (state.func_177229_b(FACING)) {
                case NORTH:
                // Grouping default with NORTH means the switch always returns a shape.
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
            // FACING has to be added here before any code can read or set it on a state.
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Only FACING changes: it is replaced by the direction the rotation maps it to.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The mirror derives a turn from the current FACING, and the whole state is turned by
            // it.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // The direction comes from the placement context through func_176734_d and overwrites
            // the NORTH default at placement.
            return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Drops from the loot lookup win whenever the list is not empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // With an empty list, for instance when no loot entries apply, exactly one item of
            // this block is dropped.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
