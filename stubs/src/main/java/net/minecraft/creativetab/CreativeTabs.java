// Stand-in for Minecraft 1.12 (stubs/): a creative tab; 1.16's ItemGroup is one. field_78032_a lists every tab made.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<>();
    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a.add(this);
    }

    /** The tab's icon. */
    public abstract ItemStack func_78016_d();
}
