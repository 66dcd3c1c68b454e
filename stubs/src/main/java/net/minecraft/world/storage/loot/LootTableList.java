// Stand-in for Minecraft 1.12 (stubs/): the loot tables registered.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<>();

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        // Ignores a duplicate id; the game's throws IllegalArgumentException.
        LOOT_TABLES.add(id);
        return id;
    }

    public static Set<ResourceLocation> func_186374_a() {
        return Collections.unmodifiableSet(LOOT_TABLES);
    }
}
