// Stand-in for Minecraft 1.12 (stubs/): what using an item looks like.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT
}
