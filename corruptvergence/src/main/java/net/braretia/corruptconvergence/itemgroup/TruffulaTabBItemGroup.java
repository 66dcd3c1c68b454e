/*
 * Creates the ItemGroup "tabtruffula_tab_b" in initElements, with a client-only icon of one
 * humming fish. The corrupted blocks and the humming fish read the tab field when their suppliers
 * build item properties.
 */
package net.braretia.corruptconvergence.itemgroup;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.item.HummingFishItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CorruptvergenceModElements.ModElement.Tag
public class TruffulaTabBItemGroup extends CorruptvergenceModElements.ModElement {
    /**
     * Made in initElements, before any item supplier runs and reads it.
     */
    public static ItemGroup tab;

    public TruffulaTabBItemGroup(CorruptvergenceModElements instance) {
        super(instance, 22);
    }

    @Override
    public void initElements() {
        tab = new ItemGroup("tabtruffula_tab_b") {
            @OnlyIn(Dist.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                // HummingFishItem.item is read when the icon is requested, not when the group is
                // created, so the fish holder only needs to be filled by then.
                return new ItemStack(HummingFishItem.item, 1);
            }
        };
    }
}
