// Stand-in for Forge 1.16 (stubs/): a side of the game.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
