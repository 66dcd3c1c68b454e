// Stand-in for Minecraft 1.16 (stubs/): a player; it is living in both generations.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class PlayerEntity extends EntityLivingBase {
    public PlayerEntity(World world) {
        super(world);
    }
}
