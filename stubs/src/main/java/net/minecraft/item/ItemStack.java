// Stand-in for Minecraft (stubs/): a stack of an item, of which the mod reads only the item; field_190927_a is empty.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;

    public ItemStack(Item item, int count) {
        this.item = item;
    }

    public ItemStack(Block block, int count) {
        this(Item.func_150898_a(block), count);
    }

    public Item func_77973_b() {
        return item;
    }
}
