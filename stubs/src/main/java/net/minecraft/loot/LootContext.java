// Stand-in for Minecraft 1.16 (stubs/): what a block's drops are worked out from.
package net.minecraft.loot;

public class LootContext {
    public static class Builder {
    }
}
