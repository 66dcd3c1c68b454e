// Stand-in for Minecraft (stubs/): a shape made of boxes.
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    public VoxelShape func_197751_a(double x, double y, double z) {
        return new VoxelShape(boxes.stream().map(b -> new AxisAlignedBB(b.minX + x, b.minY + y, b.minZ + z, b.maxX + x, b.maxY + y, b.maxZ + z)).toList());
    }

    /** The box that bounds every box of the shape. */
    public AxisAlignedBB func_197752_a() {
        // An empty shape gives a box of zeros here, where the game's throws
        // UnsupportedOperationException.
        return new AxisAlignedBB(boxes.stream().mapToDouble(b -> b.minX).min().orElse(0), boxes.stream().mapToDouble(b -> b.minY).min().orElse(0),
                boxes.stream().mapToDouble(b -> b.minZ).min().orElse(0), boxes.stream().mapToDouble(b -> b.maxX).max().orElse(0),
                boxes.stream().mapToDouble(b -> b.maxY).max().orElse(0), boxes.stream().mapToDouble(b -> b.maxZ).max().orElse(0));
    }
}
