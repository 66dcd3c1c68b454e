/*
 * Finds every class tagged ModElement.Tag in the scan data of all loaded mod files and builds one
 * instance of each by reflection, passing itself. It then sorts them by sortid and lets each add
 * suppliers to the public lists. CorruptvergenceMod drains those lists in its registry events and
 * forwards lifecycle events through getElements. Sound events live in a static map that the
 * constructor fills with two fixed entries.
 */
package net.braretia.corruptconvergence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The one elements class of the mod: it makes every class tagged ModElement.Tag with itself, sorted by the id each
 * passes, and gathers what they supply for CorruptvergenceMod to register.
 */
public class CorruptvergenceModElements {
    public final List<Supplier<Block>> blocks = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();
    public final List<Supplier<Biome>> biomes = new ArrayList<>();
    /**
     * Static, so a second construction puts the same two keys again; HashMap.put replaces the old
     * values instead of adding duplicates.
     */
    public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
    private final List<ModElement> elements = new ArrayList<>();

    public CorruptvergenceModElements() {
        sounds.put(new ResourceLocation("corruptvergence", "wide_lorax"), new SoundEvent(new ResourceLocation("corruptvergence", "wide_lorax")));
        sounds.put(new ResourceLocation("corruptvergence", "longing_sample"), new SoundEvent(new ResourceLocation("corruptvergence", "longing_sample")));
        try {
            // A tagged class must extend ModElement and have a public constructor taking exactly
            // this class, or the cast or getConstructor fails.
            for (ModFileScanData scanData : ModList.get().getAllScanData())
                for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
                    if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
                        elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
        } catch (ReflectiveOperationException e) {
            // One reflective failure aborts the whole mod's construction instead of skipping that
            // element.
            throw new IllegalStateException(e);
        }
        // Sorting before initElements makes supplier order follow sortid: BlockMeadowgrass (157)
        // adds its block before BlockMeadowDirt (158), so it is registered first. Collections.sort
        // is stable, so equal sortids keep scan order.
        Collections.sort(elements);
        elements.forEach(ModElement::initElements);
    }

    public List<ModElement> getElements() {
        // Returns the live list, not a copy.
        return elements;
    }

    public static class ModElement implements Comparable<ModElement> {
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface Tag {
        }

        protected final CorruptvergenceModElements elements;
        protected final int sortid;

        public ModElement(CorruptvergenceModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        /**
         * Runs once per element after sorting, and subclasses override it to add their suppliers;
         * every hook here does nothing unless overridden.
         */
        public void initElements() {
        }

        public void preInit(FMLPreInitializationEvent event) {
        }

        public void init(FMLInitializationEvent event) {
        }

        public void registerModels(ModelRegistryEvent event) {
        }

        public void clientLoad(FMLClientSetupEvent event) {
        }

        @Override
        public int compareTo(ModElement other) {
            // Integer.compare orders ascending without the overflow that subtracting two ints
            // could cause.
            return Integer.compare(sortid, other.sortid);
        }
    }
}
