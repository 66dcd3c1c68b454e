/*
 * Registers a hoe whose tool material is added at runtime, through an anonymous ItemHoe subclass
 * that reports only the "hoe" tool class. Forge fills item through the object holder for
 * "corruptvergence:corrupted_hoe", and registerModels attaches an inventory model to it on the
 * client. Since the material is created inside the supplier, every call of the supplier adds
 * another material named CORRUPTED_HOE.
 */
package net.braretia.corruptconvergence.item;

import java.util.HashMap;
import java.util.Set;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class ItemTruffulaHoe extends CorruptvergenceModElements.ModElement {
    @GameRegistry.ObjectHolder("corruptvergence:corrupted_hoe")
    public static final Item item = null;

    public ItemTruffulaHoe(CorruptvergenceModElements instance) {
        super(instance, 54);
    }

    @Override
    public void initElements() {
        // Forge's addToolMaterial order is name, harvest level 1, 100 uses, efficiency 4, damage
        // 1.8 and enchantability 2.
        elements.items.add(() -> new ItemHoe(EnumHelper.addToolMaterial("CORRUPTED_HOE", 1, 100, 4f, 1.8f, 2)) {
            public Set<String> getToolClasses(ItemStack stack) {
                // A new map is built on each call and only its key set is returned, so the stored
                // level 1 is never seen by callers.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("hoe", 1);
                return ret.keySet();
            }
        }.func_77655_b("corrupted_hoe").setRegistryName("corrupted_hoe").func_77637_a(TabTruffulaTabC.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("corruptvergence:corrupted_hoe", "inventory"));
    }
}
