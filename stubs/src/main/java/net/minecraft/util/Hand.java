// Stand-in for Minecraft 1.16 (stubs/): a hand.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
