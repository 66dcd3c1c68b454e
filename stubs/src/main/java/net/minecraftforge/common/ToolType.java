// Stand-in for Forge 1.16 (stubs/): the tool a block wants.
package net.minecraftforge.common;

public class ToolType {
    public static final ToolType AXE = new ToolType();
}
