// Stand-in for Minecraft 1.12 (stubs/): the vanilla blocks the mod names; those 1.16 names too are the same instances.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The last three get only a material here; Minecraft gives each its own block class.
 */
public class Blocks {
    public static final Block field_150350_a = net.minecraft.block.Blocks.field_150350_a;
    public static final Block field_150348_b = net.minecraft.block.Blocks.field_150348_b;
    public static final Block field_150349_c = net.minecraft.block.Blocks.field_196658_i;
    public static final Block field_150346_d = net.minecraft.block.Blocks.field_150346_d;
    public static final Block field_150355_j = net.minecraft.block.Blocks.field_150355_j;
    public static final Block field_150357_h = net.minecraft.block.Blocks.field_150357_h;
    public static final Block field_150329_H = new Block(Material.field_151582_l);
    public static final Block field_150338_P = new Block(Material.field_151585_k);
    public static final Block field_150337_Q = new Block(Material.field_151585_k);
}
