/*
 * Supplies the meadowgrass block, whose custom subclass runs ProcedureMeadowgrassUpdateTick at its
 * own position on every tick call. It also supplies the block's item and inventory model. Its
 * sortid of 157 is the lowest among the elements here, so it is initialized and registered first.
 */
package net.braretia.corruptconvergence.block;

import java.util.HashMap;
import java.util.Random;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.braretia.corruptconvergence.procedure.ProcedureMeadowgrassUpdateTick;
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
public class BlockMeadowgrass extends CorruptvergenceModElements.ModElement {
    /**
     * Null until Forge injects the registered meadowgrass block.
     */
    @GameRegistry.ObjectHolder("corruptvergence:meadowgrass")
    public static final Block block = null;

    public BlockMeadowgrass(CorruptvergenceModElements instance) {
        super(instance, 157);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("meadowgrass"));
        // The supplier reads block only during item registration, once the holder points at the
        // registered BlockCustom.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Client only: metadata 0 of the item maps to the inventory variant of the meadowgrass
        // model.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("corruptvergence:meadowgrass", "inventory"));
    }

    /**
     * Only the update tick is overridden; everything else comes from Block.
     */
    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151577_b);
            // Random ticks reach updateTick, which runs the procedure.
            func_149675_a(true);
            func_149647_a(TabTruffulaTabC.tab);
        }

        /**
         * The parent's tick handling runs first, then the procedure gets a fresh map for this
         * block.
         */
        @Override
        public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
            super.func_180650_b(world, pos, state, random);
            HashMap<String, Object> dependencies = new HashMap<>();
            // The position goes in as three boxed ints under x, y and z, with the world under
            // world; for a block at (4, 70, -12) the map holds x=4, y=70, z=-12.
            dependencies.put("x", pos.func_177958_n());
            dependencies.put("y", pos.func_177956_o());
            dependencies.put("z", pos.func_177952_p());
            dependencies.put("world", world);
            ProcedureMeadowgrassUpdateTick.executeProcedure(dependencies);
        }
    }
}
