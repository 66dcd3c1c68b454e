/*
 * Registers a plain wooden block and its item. Forge fills the static block field from the created
 * block. The item supplier reads that field, so it must run after block registration. When the
 * loot lookup gives nothing, the block drops one of itself.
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
public class VerticalOakDBlock extends CorruptvergenceModElements.ModElement {
    /**
     * Forge sets this after registering the block with this id; before that it is null.
     */
    @ObjectHolder("corruptvergence:verticaloakd")
    public static final Block block = null;

    public VerticalOakDBlock(CorruptvergenceModElements instance) {
        super(instance, 28);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new VerticalOakDBlock.CustomBlock());
        // Uses the injected block and its registry name, so running this supplier before block
        // registration would dereference null.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Wood material, 2f and 10f strength values, a constant 0 for every state, axe at
            // harvest level 0 and one further flag.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)

                    .func_200948_a(2f, 10f)

                    .func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
            setRegistryName("verticaloakd");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // If no loot is produced, for example when no entries match, the code falls through to
            // a single item of this block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
