// Stand-in for Minecraft (stubs/): a sound; field_187505_a is the sound registry, the same one as ForgeRegistries.SOUND_EVENTS.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;

    /** The stand-in knows a sound by its registry name alone. */
    public SoundEvent(ResourceLocation soundName) {
    }
}
