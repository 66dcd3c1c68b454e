/*
 * Registers a music disc item whose sound comes from the mod's shared sounds map. initElements
 * defers construction behind a supplier, Forge places the registered disc in item through the
 * object holder for "corruptvergence:wide_lorax_record", and registerModels gives it an inventory
 * model on the client.
 */
package net.braretia.corruptconvergence.item;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@CorruptvergenceModElements.ModElement.Tag
public class ItemWideLoraxRecord extends CorruptvergenceModElements.ModElement {
    @GameRegistry.ObjectHolder("corruptvergence:wide_lorax_record")
    public static final Item item = null;

    public ItemWideLoraxRecord(CorruptvergenceModElements instance) {
        super(instance, 248);
    }

    @Override
    public void initElements() {
        // The lambda defers the constructor, and with it the sounds lookup, until the supplier is
        // called instead of when this element is created.
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("corruptvergence:wide_lorax_record", "inventory"));
    }

    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            // The sound is looked up once, at construction. "corruptvergence:wide_lorax" must
            // already be in CorruptvergenceModElements.sounds when the supplier runs.
            super("wide_lorax_record", CorruptvergenceModElements.sounds.get(new ResourceLocation("corruptvergence:wide_lorax")));
            this.func_77655_b("wide_lorax_record");
            setRegistryName("wide_lorax_record");
            // ItemTruffulaBerry and ItemTruffulaHoe pass TabTruffulaTabC.tab at this point, while
            // this item passes null.
            this.func_77637_a(null);
        }
    }
}
