// Stand-in for Minecraft 1.12 (stubs/): a registry looked up by id.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    protected final Map<K, V> entries = new LinkedHashMap<>();

    public V func_82594_a(K key) {
        return entries.get(key);
    }
}
