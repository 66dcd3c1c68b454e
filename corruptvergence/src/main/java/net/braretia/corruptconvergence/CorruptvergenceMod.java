/*
 * Builds the element registry at construction and then reacts to events on the mod event bus. The
 * four registry handlers call each gathered supplier and register its result. The lifecycle and
 * model handlers call the same hook on every element, in sortid order. The elements object is the
 * only state the handlers share, and the constructor fills it before subscribing, so no event can
 * arrive first.
 */
package net.braretia.corruptconvergence;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: it makes the elements, registers what they supply when the registry events come, and hands each
 * lifecycle event on to every element.
 */
@Mod("corruptvergence")
public class CorruptvergenceMod {
    public static final Logger LOGGER = LogManager.getLogger(CorruptvergenceMod.class);
    public final CorruptvergenceModElements elements;

    public CorruptvergenceMod() {
        elements = new CorruptvergenceModElements();
        // Registration comes after elements is assigned, so no handler can run against a null
        // field; registering the instance subscribes every @SubscribeEvent method below.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // Suppliers are called only here, so each block object is created during the block
        // registry event, in the order the elements ran initElements.
        elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        // Each item supplier reads its block holder when called, so this relies on Forge firing
        // the block registry event before the item one.
        elements.items.forEach(item -> event.getRegistry().register(item.get()));
    }

    @SubscribeEvent
    public void registerBiomes(RegistryEvent.Register<Biome> event) {
        elements.biomes.forEach(biome -> event.getRegistry().register(biome.get()));
    }

    @SubscribeEvent
    public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // Each sound gets its map key as registry name just before it is registered; the map is
        // static and holds whatever the elements constructor put into it.
        CorruptvergenceModElements.sounds.forEach((id, sound) -> event.getRegistry().register(sound.setRegistryName(id)));
    }

    @SubscribeEvent
    public void preInit(FMLPreInitializationEvent event) {
        // The same pass is repeated for init, clientLoad and registerModels below, always over the
        // sorted list, so a lower sortid sees each event first.
        elements.getElements().forEach(element -> element.preInit(event));
    }

    @SubscribeEvent
    public void init(FMLInitializationEvent event) {
        elements.getElements().forEach(element -> element.init(event));
    }

    @SubscribeEvent
    public void clientLoad(FMLClientSetupEvent event) {
        elements.getElements().forEach(element -> element.clientLoad(event));
    }

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        elements.getElements().forEach(element -> element.registerModels(event));
    }
}
