/*
 * Registers corruptedground, a plain block, and its block item in TruffulaTabBItemGroup's tab.
 * initElements queues the block supplier and then the item supplier. The item supplier takes the
 * block from the holder field, which Forge fills only after block registration, and reuses its
 * registry name for the item.
 */
package net.braretia.corruptconvergence.block;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CorruptvergenceModElements.ModElement.Tag
public class CorruptedgroundBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Injected by Forge; stays null until corruptvergence:corruptedground is registered, and must
     * match CustomBlock's path.
     */
    @ObjectHolder("corruptvergence:corruptedground")
    public static final Block block = null;

    public CorruptedgroundBlock(CorruptvergenceModElements instance) {
        super(instance, 287);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CorruptedgroundBlock.CustomBlock());
        // The holder is read here, at supply time; were it still null, getRegistryName would
        // throw.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Same Material field as CorruptedDirtBlock, so the two blocks are built from
            // identical properties apart from the name.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c));
            setRegistryName("corruptedground");
        }
    }
}
