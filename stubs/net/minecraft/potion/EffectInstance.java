// Stand-in for Minecraft's EffectInstance: not the game's code.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private int duration;

    public EffectInstance(Effect potion, int duration) {
        this.potion = potion;
        this.duration = duration;
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    /**
     * Only counts down, whereas Minecraft's tick also applies the effect to an entity.
     */
    public boolean tick() {
        return --duration > 0;
    }
}
