// Stand-in for Minecraft 1.12 (stubs/): a block's item form, in the block's creative tab.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public CreativeTabs func_77640_w() {
        return block.func_149708_J();
    }
}
