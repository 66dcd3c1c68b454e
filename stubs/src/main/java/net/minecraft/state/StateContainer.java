// Stand-in for Minecraft 1.16 (stubs/): the properties a block declares and its base state.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.properties.IProperty;

public class StateContainer<O, S> {
    private final S baseState;
    private final List<IProperty<?>> properties;

    private StateContainer(S baseState, List<IProperty<?>> properties) {
        this.baseState = baseState;
        this.properties = properties;
    }

    public S func_177621_b() {
        return baseState;
    }

    public List<IProperty<?>> getProperties() {
        return properties;
    }

    public static class Builder<O, S> {
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(Property<?>... added) {
            // Adds without Minecraft's checks that reject a duplicate name or a property with
            // under two values.
            properties.addAll(List.of(added));
            return this;
        }

        public StateContainer<O, S> create(S baseState) {
            return new StateContainer<>(baseState, List.copyOf(properties));
        }
    }
}
