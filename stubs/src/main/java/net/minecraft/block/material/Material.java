// Stand-in for Minecraft (stubs/): a block's material; the constants the mod and the vanilla blocks name.
package net.minecraft.block.material;

/**
 * Keeps only a name, where Minecraft's also tell if a material is solid, liquid or flammable.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151577_b = new Material("grass");
    public static final Material field_151578_c = new Material("ground");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151574_g = new Material("anvil");
    public static final Material field_151586_h = new Material("water");
    public static final Material field_151584_j = new Material("leaves");
    public static final Material field_151585_k = new Material("plants");
    public static final Material field_151582_l = new Material("vine");

    private final String name;

    private Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
