// Stand-in for Minecraft (stubs/): a mirror across the x (LEFT_RIGHT) or z (FRONT_BACK) axis, as the turn it gives a facing.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation func_185800_a(Direction direction) {
        if (this == LEFT_RIGHT && direction.isAlongZ() || this == FRONT_BACK && direction.isAlongX())
            return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
