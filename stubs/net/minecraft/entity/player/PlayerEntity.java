// Stand-in for Minecraft's PlayerEntity: not the game's code.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    private final String name;
    public boolean creative;
    public int field_184617_aD = 20;

    public PlayerEntity(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_184617_aD++;
    }

    @Override
    public UUID func_110124_au() {
        // Always uses the offline UUID made from the name, unlike Minecraft, which returns the
        // game profile's id.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public boolean func_184812_l_() {
        return creative;
    }

    /**
     * Uses a fixed cooldown of 5 ticks, unlike Minecraft, which takes it from the player's attack
     * speed.
     */
    public float func_184825_o(float adjustTicks) {
        return Math.min(1.0F, (field_184617_aD + adjustTicks) / 5.0F);
    }

    public void func_184821_cY() {
        field_184617_aD = 0;
    }

    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Deals a fixed 1 damage, unlike Minecraft, which bases the damage on the held item.
        target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
    }

    public void func_175141_a(SignTileEntity sign) {}

    @Override
    public float func_213302_cg() {
        return func_70093_af() ? 1.5F : 1.8F;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slots(slot)[index(slot)];
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        slots(slot)[index(slot)] = stack;
    }

    private ItemStack[] slots(EquipmentSlotType slot) {
        return switch (slot) {
            case MAINHAND -> field_71071_by.mainInventory;
            case OFFHAND -> field_71071_by.offHandInventory;
            default -> field_71071_by.armorInventory;
        };
    }

    private int index(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? field_71071_by.field_70461_c : slot.func_188454_b();
    }
}
