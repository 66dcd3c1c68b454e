// Stand-in for Minecraft 1.12 (stubs/): a living entity; it is 1.16's LivingEntity too. swingingHand keeps the last
// hand swung, for a run to read back.
package net.minecraft.entity;

import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends LivingEntity {
    public EnumHand swingingHand;

    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_184609_a(EnumHand hand) {
        swingingHand = hand;
    }
}
