// Stand-in for Minecraft (stubs/): a turn about the vertical axis.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction direction) {
        for (int i = 0; i < ordinal(); i++)
            direction = direction.rotateY();
        return direction;
    }
}
