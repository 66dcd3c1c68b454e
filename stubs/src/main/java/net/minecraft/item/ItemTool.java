// Stand-in for Minecraft 1.12 (stubs/): a tool of a material; field_185065_c is its attack speed.
package net.minecraft.item;

public class ItemTool extends Item {
    public final Item.ToolMaterial toolMaterial;
    public float attackDamage;
    public float field_185065_c;

    protected ItemTool(Item.ToolMaterial material) {
        toolMaterial = material;
        attackDamage = material.attackDamage;
    }
}
