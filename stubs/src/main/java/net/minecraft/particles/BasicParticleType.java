// Stand-in for Minecraft 1.16 (stubs/): a kind of particle.
package net.minecraft.particles;

public class BasicParticleType {
    private final String name;

    BasicParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
