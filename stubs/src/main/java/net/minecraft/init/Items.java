// Stand-in for Minecraft 1.12 (stubs/): the vanilla items the mod names: the wooden, stone, iron, golden and diamond axes.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151053_p = new Item();
    public static final Item field_151049_t = new Item();
    public static final Item field_151036_c = new Item();
    public static final Item field_151006_E = new Item();
    public static final Item field_151056_x = new Item();
}
