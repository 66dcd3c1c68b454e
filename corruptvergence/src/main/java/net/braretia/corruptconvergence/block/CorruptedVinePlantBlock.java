/*
 * Registers corrupted_vine_plant, a block with no behaviour of its own, plus its block item in
 * TruffulaTabBItemGroup's tab. The block supplier is queued first. The item supplier then reads
 * the registered block back through the holder field to build the BlockItem and to copy its
 * registry name.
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
public class CorruptedVinePlantBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Forge sets this after registration; the id must match the path given in CustomBlock's
     * setRegistryName.
     */
    @ObjectHolder("corruptvergence:corrupted_vine_plant")
    public static final Block block = null;

    public CorruptedVinePlantBlock(CorruptvergenceModElements instance) {
        super(instance, 184);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CorruptedVinePlantBlock.CustomBlock());
        // Reading block inside the lambda defers the read until item registration; a still-null
        // holder would throw at getRegistryName.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The only Material here; no further property calls follow.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151582_l));
            setRegistryName("corrupted_vine_plant");
        }
    }
}
