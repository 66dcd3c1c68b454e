// Stand-in for Minecraft (stubs/): who asks for a shape; the mod's shapes do not read it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
