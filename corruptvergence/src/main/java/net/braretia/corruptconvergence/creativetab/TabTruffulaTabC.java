/*
 * Creates the Forge 1.12 creative tab "tabtruffula_tab_c" during initElements. Its icon is a stack
 * of one TruffulaTruffulaBerry item, built on the client only. ItemTruffulaAxe and the other 1.12
 * tools read the tab field when their suppliers run.
 */
package net.braretia.corruptconvergence.creativetab;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.item.ItemTruffulaBerry;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class TabTruffulaTabC extends CorruptvergenceModElements.ModElement {
    /**
     * Made in initElements, before any item or block supplier runs and reads it.
     */
    public static CreativeTabs tab;

    public TabTruffulaTabC(CorruptvergenceModElements instance) {
        super(instance, 52);
    }

    @Override
    public void initElements() {
        tab = new CreativeTabs("tabtruffula_tab_c") {
            @SideOnly(Side.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                // ItemTruffulaBerry.item is read each time this method is called, not when the tab
                // is created, so the berry holder only has to be filled by the time the icon is
                // asked for.
                return new ItemStack(ItemTruffulaBerry.item, 1);
            }
        };
    }
}
