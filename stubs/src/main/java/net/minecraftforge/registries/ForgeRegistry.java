// Stand-in for Forge (stubs/): a registry keyed by each entry's registry name.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
    private final Class<V> type;

    ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null)
            throw new IllegalArgumentException("an entry of " + type.getSimpleName() + " has no registry name");
        // A second entry under the same name replaces the first here, where Forge rejects it.
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }
}
