// Stand-in for Minecraft 1.12 (stubs/): a tree generator; the stand-in generates no terrain.
package net.minecraft.world.gen.feature;

public class WorldGenAbstractTree {
    public WorldGenAbstractTree(boolean notify) {
    }
}
