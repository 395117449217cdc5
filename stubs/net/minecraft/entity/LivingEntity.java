// Stand-in for Minecraft's LivingEntity: not the game's code.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class LivingEntity extends Entity {
    public boolean field_82175_bq;
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private float health = 20;
    private Hand activeHand;

    public LivingEntity(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        activePotionsMap.values().removeIf(effect -> !effect.tick());
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184598_c(Hand hand) {
        activeHand = hand;
    }

    public Hand func_184600_cs() {
        return activeHand;
    }

    public boolean func_70644_a(Effect effect) {
        return activePotionsMap.containsKey(effect);
    }

    public EffectInstance func_70660_b(Effect effect) {
        return activePotionsMap.get(effect);
    }

    /**
     * Keeps only the effect with the longer duration and fires no event, unlike Minecraft, which
     * merges the two instances and also weighs the amplifier.
     */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = activePotionsMap.get(effect.func_188419_a());
        if (old != null && old.func_76459_b() >= effect.func_76459_b()) return false;
        activePotionsMap.put(effect.func_188419_a(), effect);
        return true;
    }

    public boolean func_195063_d(Effect effect) {
        if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effect))) return false;
        return activePotionsMap.remove(effect) != null;
    }

    public float func_110143_aJ() {
        return health;
    }

    /**
     * Subtracts the event's amount straight from health, with no armour, no invulnerability time
     * and no death at zero, unlike Minecraft.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        health -= event.getAmount();
        return true;
    }
}
