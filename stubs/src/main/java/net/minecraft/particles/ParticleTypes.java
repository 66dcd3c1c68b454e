// Stand-in for Minecraft 1.16 (stubs/): the particles the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197597_H = new BasicParticleType("note");
}
