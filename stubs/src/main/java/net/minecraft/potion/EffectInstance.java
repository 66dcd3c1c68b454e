// Stand-in for Minecraft 1.16 (stubs/): an effect given to an entity; the stand-in keeps which.
package net.minecraft.potion;

public class EffectInstance {
    public final Effect effect;

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
    }
}
