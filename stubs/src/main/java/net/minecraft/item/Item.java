// Stand-in for Minecraft (stubs/): an item of either generation, with the settings the mod makes and the hooks it
// overrides.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private CreativeTabs tab;
    private int maxStackSize = 64;

    public Item() {
    }

    public Item(Item.Properties properties) {
        tab = properties.group;
    }

    /** The item form of a block. */
    public static Item func_150898_a(Block block) {
        return BY_BLOCK.get(block);
    }

    /** Sets the translation key, which the stand-in has no use for. */
    public Item func_77655_b(String key) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Set<String> getToolClasses(ItemStack stack) {
        return Set.of();
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    /** 1.16's use of the item on a living entity. */
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    public static class Properties {
        private CreativeTabs group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }

    /** A tool material, as 1.12's EnumHelper adds it. */
    public static class ToolMaterial {
        public final String name;
        public final int harvestLevel;
        public final int maxUses;
        public final float efficiency;
        public final float attackDamage;
        public final int enchantability;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
        }
    }
}
