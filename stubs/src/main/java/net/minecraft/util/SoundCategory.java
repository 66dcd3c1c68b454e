// Stand-in for Minecraft (stubs/): the sound category the mod plays in.
package net.minecraft.util;

public enum SoundCategory {
    NEUTRAL
}
