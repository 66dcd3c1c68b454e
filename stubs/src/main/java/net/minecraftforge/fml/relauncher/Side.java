// Stand-in for Forge 1.12 (stubs/): a side of the game.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT
}
