// Stand-in for Minecraft 1.12 (stubs/): the player the host makes; it is 1.16's PlayerEntity, LivingEntity and
// 1.12's EntityLivingBase at once.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayer extends PlayerEntity {
    public EntityPlayer(World world) {
        super(world);
    }
}
