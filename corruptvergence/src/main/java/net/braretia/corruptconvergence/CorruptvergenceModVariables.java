package net.braretia.corruptconvergence;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

public class CorruptvergenceModVariables {
    public static class MapVariables {
        private static final Map<World, MapVariables> BY_WORLD = new WeakHashMap<>();
        /**
         * Starts true; nothing in the mod sets it. The meadow grass spread steps run only while it is true.
         */
        public boolean ConvergenceSpread = true;

        /**
         * The world's one set of map variables.
         */
        public static MapVariables get(World world) {
            return BY_WORLD.computeIfAbsent(world, key -> new MapVariables());
        }
    }
}
