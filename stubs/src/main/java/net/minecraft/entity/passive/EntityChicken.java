// Stand-in for Minecraft 1.12 (stubs/): a mob kind named in a biome's spawn list.
package net.minecraft.entity.passive;

public class EntityChicken {
}
