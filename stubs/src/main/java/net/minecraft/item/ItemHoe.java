// Stand-in for Minecraft 1.12 (stubs/): a hoe of a material.
package net.minecraft.item;

public class ItemHoe extends Item {
    public final Item.ToolMaterial toolMaterial;

    public ItemHoe(Item.ToolMaterial material) {
        toolMaterial = material;
    }
}
