// Stand-in for Forge 1.12 (stubs/): the types each biome has.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    public enum Type {
        DENSE, CONIFEROUS
    }

    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    public static void addTypes(Biome biome, Type... types) {
        // Forge rejects an unregistered biome here; this stub takes any.
        TYPES.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class)).addAll(List.of(types));
    }

    public static Set<Type> getTypes(Biome biome) {
        return TYPES.getOrDefault(biome, Set.of());
    }
}
