/*
 * Registers the humming_fish item in TruffulaTabBItemGroup's tab. When a player uses it on a
 * living target, the override calls HummingFishRightClickedOnMobProcedure with a dependency map.
 * Only an item supplier is queued here; there is no block. The same item also serves as
 * TruffulaTabBItemGroup's icon.
 */
package net.braretia.corruptconvergence.item;

import java.util.HashMap;
import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;
import net.braretia.corruptconvergence.itemgroup.TruffulaTabBItemGroup;
import net.braretia.corruptconvergence.procedures.HummingFishRightClickedOnMobProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ObjectHolder;

@CorruptvergenceModElements.ModElement.Tag
public class HummingFishItem extends CorruptvergenceModElements.ModElement {
    /**
     * Forge fills this after the item supplier's result is registered, which the tab icon relies
     * on.
     */
    @ObjectHolder("corruptvergence:humming_fish")
    public static final Item item = null;

    public HummingFishItem(CorruptvergenceModElements instance) {
        super(instance, 106);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            // TruffulaTabBItemGroup.tab is read at construction, so that group must already exist
            // when this supplier runs.
            super(new Item.Properties().func_200916_a(TruffulaTabBItemGroup.tab));
            setRegistryName("humming_fish");
        }

        /**
         * A player uses the fish on a mob: the procedure plays for that player, in the player's world.
         */
        @Override
        public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
            // The base result is kept and returned unchanged. The procedure runs after it,
            // whatever that result is.
            ActionResultType result = super.func_111207_a(stack, player, target, hand);
            Map<String, Object> dependencies = new HashMap<>();
            // Only the player and its world go into the map. The target mob and the stack are not
            // passed, so the procedure cannot see which mob was used.
            dependencies.put("entity", player);
            dependencies.put("world", player.field_70170_p);
            HummingFishRightClickedOnMobProcedure.executeProcedure(dependencies);
            return result;
        }
    }
}
