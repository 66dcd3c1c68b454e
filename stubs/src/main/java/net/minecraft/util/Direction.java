// Stand-in for Minecraft (stubs/): the six directions, with opposite and turning about the vertical axis.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    /** A quarter turn clockwise seen from above; up and down stay. */
    Direction rotateY() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> this;
        };
    }

    boolean isAlongX() {
        return x != 0;
    }

    boolean isAlongZ() {
        return z != 0;
    }

    /** The direction nearest to the given vector. */
    public static Direction nearest(double dx, double dy, double dz) {
        Direction best = NORTH;
        for (Direction direction : values())
            if (direction.x * dx + direction.y * dy + direction.z * dz > best.x * dx + best.y * dy + best.z * dz)
                best = direction;
        return best;
    }
}
