// Stand-in for Minecraft 1.12 (stubs/): a block state property; 1.16's Property is one.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
