// Stand-in for Minecraft 1.16 (stubs/): a living entity, with what it holds and the effects on it. 1.12's
// EntityLivingBase is one.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.field_190927_a;
    private ItemStack offHand = ItemStack.field_190927_a;
    private final Map<Effect, EffectInstance> effects = new HashMap<>();

    public LivingEntity(World world) {
        super(world);
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184592_cb() {
        return offHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND)
            mainHand = stack;
        else
            offHand = stack;
    }

    /**
     * Always accepts and replaces any effect of the same kind, where Minecraft can refuse an
     * effect and merges repeats.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean func_70644_a(Effect effect) {
        return effects.containsKey(effect);
    }
}
