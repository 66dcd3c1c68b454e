/*
 * Supplies a plain block named truffula_grass, its block item and its inventory model to the
 * shared element lists. Its sortid of 160 puts it after BlockMeadowSapling (159) and before
 * BlockBonsaiTruff (162).
 */
package net.braretia.corruptconvergence.block;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class BlockTruffulaGrass extends CorruptvergenceModElements.ModElement {
    /**
     * Forge sets this from the block registered as truffula_grass; it holds null before that.
     */
    @GameRegistry.ObjectHolder("corruptvergence:truffula_grass")
    public static final Block block = null;

    public BlockTruffulaGrass(CorruptvergenceModElements instance) {
        super(instance, 160);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new Block(Material.field_151577_b).func_149647_a(TabTruffulaTabC.tab).setRegistryName("truffula_grass"));
        // Deferring the read of block to this lambda lets the item wrap the registered grass block
        // and copy its registry name.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Client only: binds metadata 0 of the item to the truffula_grass model's inventory
        // variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("corruptvergence:truffula_grass", "inventory"));
    }
}
