/*
 * Registers the 1.12-style corrupted_axe, an ItemAxe built on a new tool material and placed in
 * TabTruffulaTabC's tab. Its tool classes are overridden, and registerModels binds its inventory
 * model on the client. The supplier reads TabTruffulaTabC.tab when it runs, so that tab must
 * already exist. registerModels reads the item holder, which has to be filled by then.
 */
package net.braretia.corruptconvergence.item;

import java.util.HashMap;
import java.util.Set;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class ItemTruffulaAxe extends CorruptvergenceModElements.ModElement {
    /**
     * Injected by Forge for corruptvergence:corrupted_axe; it matches the registry name set in the
     * supplier.
     */
    @GameRegistry.ObjectHolder("corruptvergence:corrupted_axe")
    public static final Item item = null;

    public ItemTruffulaAxe(CorruptvergenceModElements instance) {
        super(instance, 56);
    }

    @Override
    public void initElements() {
        // The pickaxe's tool material numbers, with damage 1 and attack speed -1.2 as the pickaxe and shovel have.
        elements.items.add(() -> new ItemAxe(EnumHelper.addToolMaterial("CORRUPTED_AXE", 3, 100, 4f, 1f, 2), 1f, -1.2F) {
            // Every stack reports "axe" as its only tool class.
            public Set<String> getToolClasses(ItemStack stack) {
                // A new map is built on every call and only its key set is returned, so each call
                // yields exactly {"axe"}.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("axe", 3);
                return ret.keySet();
            }
        }.func_77655_b("corrupted_axe").setRegistryName("corrupted_axe").func_77637_a(TabTruffulaTabC.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 to the "inventory" variant of corrupted_axe. The test checks the same
        // "id#inventory" form for the other tools.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("corruptvergence:corrupted_axe", "inventory"));
    }
}
