// Stand-in for Minecraft 1.16 (stubs/): a block state property.
package net.minecraft.state;

import net.minecraft.block.properties.IProperty;

public class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
