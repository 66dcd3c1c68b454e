// Stand-in for Minecraft 1.16 (stubs/): the vanilla blocks the mod names. 1.12's Blocks hands out the same instances.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Each is a plain Block with only a material, not the subclass some of these have in Minecraft.
 */
public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_203203_C = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final Block field_196658_i = new Block(Material.field_151577_b);
    public static final Block field_150346_d = new Block(Material.field_151578_c);
    public static final Block field_150355_j = new Block(Material.field_151586_h);
    public static final Block field_150357_h = new Block(Material.field_151576_e);
    public static final Block field_150424_aL = new Block(Material.field_151576_e);
    public static final Block field_196617_K = new Block(Material.field_151575_d);
    public static final Block field_196621_O = new Block(Material.field_151575_d);
    public static final Block field_196642_W = new Block(Material.field_151584_j);
    public static final Block field_196572_aa = new Block(Material.field_151584_j);
}
