// Stand-in for Minecraft's DamageSource: not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    /**
     * Unlike the game's drown source, this one does not bypass armor.
     */
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_220302_v = new DamageSource("sweetBerryBush");
    public final String field_76373_n;

    public DamageSource(String damageType) {
        field_76373_n = damageType;
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    public Entity func_76346_g() {
        return null;
    }
}
