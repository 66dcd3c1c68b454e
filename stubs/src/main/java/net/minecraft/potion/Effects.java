// Stand-in for Minecraft 1.16 (stubs/): the effects the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76440_q = new Effect("blindness");
}
