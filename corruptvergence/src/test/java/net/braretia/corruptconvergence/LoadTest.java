/*
 * Checks that loading the mod registers every expected block, item, biome, sound, loot table and
 * creative tab. It then walks by reflection the classes that the first scan data entry lists with
 * annotations. Each field carrying either ObjectHolder annotation must be static and non-null, and
 * must be the same object its registry returns for the id. The number of such holders must equal
 * the listed blocks and items plus three.
 */
package net.braretia.corruptconvergence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import standin.Loader;

/** The mod loads through the stand-in loader, as the start command does. */
class LoadTest {
    /**
     * These ids are checked in both the block and the item registries, so each block must also
     * have an item.
     */
    private static final List<String> BLOCKS = List.of("advanced_dark_oak_slab", "advanced_jungle_slab", "bloodstone", "bloodstone_nylium",
            "bonsai_truff", "capsule_cavemaker", "capsule_ii_cavemaker", "cavern_cavemaker", "corrupted_dirt", "corrupted_grass", "corrupted_vine_plant",
            "corruptedground", "corruptedleaves", "corruptedlog", "dormant_corrupt_grass", "meadow_dirt", "meadow_sapling", "meadowgrass", "saturator",
            "stripped_truffula_log", "truffula_grass", "truffulalog", "verticaljungle", "verticaloak", "verticaloakd", "worn_grass", "worndirt");
    private static final List<String> ITEMS = List.of("corrupted_axe", "corrupted_hoe", "corrupted_pickaxe", "corrupted_shovel", "humming_fish",
            "truffulaberry", "wide_lorax_record");

    @Test
    void everyElementIsRegisteredAndEveryHolderFilled() throws Exception {
        Loader.load();
        assertIds(ForgeRegistries.BLOCKS, BLOCKS);
        assertIds(ForgeRegistries.ITEMS, BLOCKS);
        assertIds(ForgeRegistries.ITEMS, ITEMS);
        assertIds(ForgeRegistries.BIOMES, List.of("dense_forest", "corrupted_truffula_a", "corrupted_plains"));
        assertIds(ForgeRegistries.SOUND_EVENTS, List.of("wide_lorax", "longing_sample"));
        assertTrue(LootTableList.func_186374_a().containsAll(List.of(new ResourceLocation("corruptvergence", "entities/humming_fish_mob"),
                new ResourceLocation("corruptvergence", "entities/loraxversion2"), new ResourceLocation("corruptvergence", "entities/truffulasheep"))));
        assertTrue(CreativeTabs.field_78032_a.stream().map(tab -> tab.label).collect(Collectors.toSet())
                .containsAll(Set.of("tabtruffula_tab_b", "tabtruffula_tab_c")));

        int holders = 0;
        // Only the first scan data entry is read. Class names are deduplicated because one class
        // can carry several annotations.
        for (String name : ModList.get().getAllScanData().get(0).getAnnotations().stream().map(a -> a.getClassType().getClassName()).distinct().toList())
            for (Field field : Class.forName(name).getDeclaredFields()) {
                // The id comes from either annotation; a field without one is skipped.
                String id = field.isAnnotationPresent(ObjectHolder.class) ? field.getAnnotation(ObjectHolder.class).value()
                        : field.isAnnotationPresent(GameRegistry.ObjectHolder.class) ? field.getAnnotation(GameRegistry.ObjectHolder.class).value() : null;
                if (id == null)
                    continue;
                assertTrue(Modifier.isStatic(field.getModifiers()));
                field.setAccessible(true);
                Object value = field.get(null);
                assertNotNull(value, name + "." + field.getName());
                // The registry is chosen from the field type's simple name, and any type other
                // than Item or Block is looked up among biomes.
                IForgeRegistry<?> registry = field.getType().getSimpleName().equals("Item") ? ForgeRegistries.ITEMS
                        : field.getType().getSimpleName().equals("Block") ? ForgeRegistries.BLOCKS : ForgeRegistries.BIOMES;
                assertSame(registry.getValue(new ResourceLocation(id)), value, id);
                holders++;
            }
        // That is 27 blocks plus 7 items plus 3 biomes, 37 holders, so an extra or missing holder
        // fails.
        assertEquals(BLOCKS.size() + ITEMS.size() + 3, holders);
    }

    /**
     * Every path is looked up in the corruptvergence namespace, and the failure message names the
     * path.
     */
    private static void assertIds(IForgeRegistry<?> registry, List<String> paths) {
        for (String path : paths)
            assertNotNull(registry.getValue(new ResourceLocation("corruptvergence", path)), path);
    }
}
