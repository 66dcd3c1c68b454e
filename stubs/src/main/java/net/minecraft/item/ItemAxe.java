// Stand-in for Minecraft 1.12 (stubs/): an axe with its own damage and attack speed.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(material);
        attackDamage = damage;
        field_185065_c = speed;
    }
}
