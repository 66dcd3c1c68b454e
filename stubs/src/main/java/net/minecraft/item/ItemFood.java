// Stand-in for Minecraft 1.12 (stubs/): a food item; its fields keep what the mod set.
package net.minecraft.item;

public class ItemFood extends Item {
    public final int healAmount;
    public final float saturationModifier;
    public final boolean isWolfFood;
    public boolean alwaysEdible;

    public ItemFood(int healAmount, float saturationModifier, boolean isWolfFood) {
        this.healAmount = healAmount;
        this.saturationModifier = saturationModifier;
        this.isWolfFood = isWolfFood;
    }

    public ItemFood func_77848_i() {
        alwaysEdible = true;
        return this;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }
}
