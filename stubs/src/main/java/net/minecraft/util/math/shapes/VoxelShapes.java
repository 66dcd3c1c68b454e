// Stand-in for Minecraft (stubs/): building shapes from boxes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    public static VoxelShape create(AxisAlignedBB box) {
        return new VoxelShape(List.of(box));
    }

    /** The union of the shapes. */
    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        List<AxisAlignedBB> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape other : others)
            boxes.addAll(other.boxes);
        return new VoxelShape(boxes);
    }
}
