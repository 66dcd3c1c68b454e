// Stand-in for Minecraft (stubs/): what an item's use gives back.
package net.minecraft.util;

public enum ActionResultType {
    PASS
}
