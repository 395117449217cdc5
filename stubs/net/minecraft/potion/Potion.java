// Stand-in for Minecraft's Potion: not the game's code.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
    private static final Map<String, Potion> BY_NAME = new HashMap<>();
    private final List<EffectInstance> effects;

    public Potion(String name, EffectInstance... effects) {
        this.effects = List.of(effects);
        // Registers itself under its name here, whereas Minecraft uses the name only as a
        // translation base.
        setRegistryName(name);
        BY_NAME.put(getRegistryName().toString(), this);
    }

    public static Potion func_185168_a(String name) {
        return BY_NAME.getOrDefault(name, Potions.field_185229_a);
    }

    public List<EffectInstance> func_185170_a() {
        return effects;
    }
}
