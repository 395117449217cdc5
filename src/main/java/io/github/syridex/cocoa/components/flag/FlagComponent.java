/*
 * Base for timed player flags: each instance lazily creates one status effect, applies it to a
 * player for a configured number of seconds and reads the remaining time back. getEffects must run
 * before isFlagged, setFlagged or getDuration, because those pass FLAG straight to the player.
 */
package io.github.syridex.cocoa.components.flag;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.providers.IEffectProvider;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class FlagComponent extends Component implements IEffectProvider {
    private String name;
    private String effect;
    private String info;
    private DyeColor color;

    /**
     * Default flag length in seconds, returned by getDefaultState.
     */
    int time;

    public FlagComponent(String name, String effect, String info, DyeColor color, int time) {
        this.name = name;
        this.effect = effect;
        this.info = info;
        this.color = color;

        this.time = time;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    @Override
    public Object getDefaultState() {
        return new Integer(time);
    }

    protected Effect FLAG = null;

    @Override
    public ArrayList<Effect> getEffects() {
        // Creates the effect on the first call and returns the same instance after that, so every
        // caller compares against one object.
        return asArray(FLAG == null ? FLAG = new FlagEffect(effect, color) : FLAG);
    }

    private class FlagEffect extends Effect{
        public FlagEffect(String name, DyeColor color) {
            super(EffectType.NEUTRAL, color.func_196060_f());
            this.setRegistryName("cocoa", name);
        }

        @Override
        public List<ItemStack> getCurativeItems() {
            // An empty list means no curative item is listed for this effect.
            return new ArrayList<>();
        }
    }

    public boolean isFlagged(PlayerEntity player){
        return player.func_70644_a(FLAG);
    }

    public void setFlagged(PlayerEntity player) {
        // The configured seconds become ticks at 20 per second, so a setting of 5 gives 100 ticks.
        player.func_195064_c(new EffectInstance(FLAG, 20 * new Integer(ComponentRegistry.getConfig().get(getName()))));
    }

    public int getDuration(PlayerEntity player){
        // Integer division drops partial seconds: 99 remaining ticks report 4.
        return player.func_70660_b(FLAG).func_76459_b() / 20;
    }
}
