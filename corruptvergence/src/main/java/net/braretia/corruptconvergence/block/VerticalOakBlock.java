/*
 * Registers a wooden block without extra state, together with its item. The block supplier creates
 * the block, Forge injects it into the static field, and the item supplier then reads that field,
 * so the order matters. If the loot lookup returns nothing, breaking the block still drops one of
 * itself.
 */
package net.braretia.corruptconvergence.block;

import java.util.Collections;
import java.util.List;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CorruptvergenceModElements.ModElement.Tag
public class VerticalOakBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Null until Forge injects the block registered under this id.
     */
    @ObjectHolder("corruptvergence:verticaloak")
    public static final Block block = null;

    public VerticalOakBlock(CorruptvergenceModElements instance) {
        super(instance, 23);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new VerticalOakBlock.CustomBlock());
        // The item is built from the injected field, so this supplier fails on a null block if it
        // runs before the block is registered.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Wood material, strength values 2f and 10f, a constant 0 for every state, axe
            // harvesting at level 0 and one more flag.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)

                    .func_200948_a(2f, 10f)

                    .func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("verticaloak");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // An empty loot result, such as when no table matches, leads to one item of this block
            // being dropped.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
