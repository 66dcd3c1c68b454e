/*
 * Defines an edible item for the mod's element system. initElements queues a supplier that builds
 * ItemFoodCustom, Forge fills item through its object holder once "corruptvergence:truffulaberry"
 * is registered, and registerModels then binds that object to an inventory model on the client.
 * The registry name set in the constructor must match both strings, or item stays null.
 */
package net.braretia.corruptconvergence.item;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.creativetab.TabTruffulaTabC;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class ItemTruffulaBerry extends CorruptvergenceModElements.ModElement {
    @GameRegistry.ObjectHolder("corruptvergence:truffulaberry")
    public static final Item item = null;

    public ItemTruffulaBerry(CorruptvergenceModElements instance) {
        super(instance, 60);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("corruptvergence:truffulaberry", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // ItemFood takes hunger points, a saturation modifier and a wolf-food flag. By
            // vanilla's points × modifier × 2 rule, one berry restores 8 points and up to 4.8
            // saturation.
            super(8, 0.3f, false);
            this.func_77655_b("truffulaberry");
            setRegistryName("truffulaberry");
            // can be eaten even when not hungry
            func_77848_i();
            this.func_77637_a(TabTruffulaTabC.tab);
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }
    }
}
