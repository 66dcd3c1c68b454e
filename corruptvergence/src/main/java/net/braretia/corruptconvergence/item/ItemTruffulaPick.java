/*
 * Defines a pickaxe item and registers it in two stages. initElements queues a supplier that
 * builds, names and tabs the item, and on the client registerModels binds an inventory model to
 * the instance Forge injects into the static field. The id "corrupted_pickaxe" links all three.
 */
package net.braretia.corruptconvergence.item;

import java.util.HashMap;
import java.util.Set;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class ItemTruffulaPick extends CorruptvergenceModElements.ModElement {
    /**
     * This stays null until Forge injects the item registered under this id, so reading it earlier
     * yields null.
     */
    @GameRegistry.ObjectHolder("corruptvergence:corrupted_pickaxe")
    public static final Item item = null;

    public ItemTruffulaPick(CorruptvergenceModElements instance) {
        super(instance, 53);
    }

    @Override
    public void initElements() {
        // Tool material: harvest level 3, 100 uses, efficiency 4, damage 1, enchantability 2. It
        // is created each time the supplier runs.
        elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("CORRUPTED_PICKAXE", 3, 100, 4f, 1f, 2)) {
            {
                // An instance initializer runs after the ItemPickaxe constructor returns, so this
                // assignment replaces whatever value that constructor left.
                field_185065_c = -1.2F;
            }

            // Every stack reports "pickaxe" as its only tool class.
            public Set<String> getToolClasses(ItemStack stack) {
                // A new map is built on each call, and only its key set is returned.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("pickaxe", 3);
                return ret.keySet();
            }
        }.func_77655_b("corrupted_pickaxe").setRegistryName("corrupted_pickaxe").func_77637_a(TabTruffulaTabC.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // The model path reuses the registry id, so renaming one means renaming both.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("corruptvergence:corrupted_pickaxe", "inventory"));
    }
}
