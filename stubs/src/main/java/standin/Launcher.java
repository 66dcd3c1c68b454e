// Stand-in for the game's start (stubs/): loads the mod as Forge would and prints the ids of what it registered.
package standin;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        Loader.load();
        String namespace = ModLoadingContext.get().getActiveNamespace() + ":";
        System.out.println("Loaded mod " + ModLoadingContext.get().getActiveNamespace());
        print("blocks", ForgeRegistries.BLOCKS.getKeys(), namespace);
        print("items", ForgeRegistries.ITEMS.getKeys(), namespace);
        print("biomes", ForgeRegistries.BIOMES.getKeys(), namespace);
        print("sounds", ForgeRegistries.SOUND_EVENTS.getKeys(), namespace);
        print("loot tables", LootTableList.func_186374_a(), namespace);
        print("creative tabs", CreativeTabs.field_78032_a.stream().map(tab -> tab.label).toList(), "");
    }

    private static void print(String kind, Collection<?> ids, String prefix) {
        var own = ids.stream().map(Object::toString).filter(id -> id.startsWith(prefix)).sorted().toList();
        System.out.println(kind + " (" + own.size() + "): " + own.stream().collect(Collectors.joining(", ")));
    }
}
