/*
 * Supplies the saturator block, whose custom subclass runs ProcedureSaturatorBlockRedstoneOn when
 * a neighbour changes while the block is powered. It also supplies the block's item and inventory
 * model. With a sortid of 224, it follows the worn grass (220) and worn dirt (221) elements.
 */
package net.braretia.corruptconvergence.block;

import java.util.HashMap;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.braretia.corruptconvergence.procedure.ProcedureSaturatorBlockRedstoneOn;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class BlockSaturator extends CorruptvergenceModElements.ModElement {
    /**
     * Null until Forge injects the registered saturator block.
     */
    @GameRegistry.ObjectHolder("corruptvergence:saturator")
    public static final Block block = null;

    public BlockSaturator(CorruptvergenceModElements instance) {
        super(instance, 224);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("saturator"));
        // The supplier reads block during item registration, after the holder refers to the
        // registered BlockCustom.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Client only: metadata 0 of the item uses the saturator model's inventory variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("corruptvergence:saturator", "inventory"));
    }

    /**
     * Behaviour differs from Block only in the neighbour-change override below.
     */
    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149647_a(TabTruffulaTabC.tab);
        }

        @Override
        public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour, BlockPos neighbourPos) {
            // The parent's handling runs before the power check.
            super.func_189540_a(state, world, pos, neighbour, neighbourPos);
            // A neighbour changed: the procedure runs while the block receives redstone power.
            if (world.func_175687_A(pos) > 0) {
                // The map is built only when powered. For a block at (10, 64, -3) it holds x=10,
                // y=64, z=-3 and the world. Each further neighbour change while the block stays
                // powered runs the procedure again, and changes while unpowered run nothing.
                HashMap<String, Object> dependencies = new HashMap<>();
                dependencies.put("x", pos.func_177958_n());
                dependencies.put("y", pos.func_177956_o());
                dependencies.put("z", pos.func_177952_p());
                dependencies.put("world", world);
                ProcedureSaturatorBlockRedstoneOn.executeProcedure(dependencies);
            }
        }
    }
}
