// Stand-in for Minecraft's Entity: not the game's code.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    protected float width = 0.6f;
    protected float height = 1.8f;
    private final UUID entityUniqueID = UUID.randomUUID();
    private final EntityDataManager dataManager = new EntityDataManager();
    private boolean sneaking;
    private int fire;

    public Entity(World world) {
        field_70170_p = world;
        func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    protected void func_70088_a() {}

    public void func_70071_h_() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        if (fire > 0) fire--;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public void func_145747_a(ITextComponent message) {}

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_175149_v() {
        return false;
    }

    public EntityDataManager func_184212_Q() {
        return dataManager;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2,
                field_70165_t + width / 2, field_70163_u + func_213302_cg(), field_70161_v + width / 2);
    }

    public float func_213302_cg() {
        return height;
    }

    /**
     * Overwrites the fire time even when it is shorter, unlike Minecraft, which keeps the longer
     * time and lets fire protection shorten it.
     */
    public void func_70015_d(int seconds) {
        fire = seconds * 20;
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public double func_70068_e(Entity entity) {
        double x = field_70165_t - entity.field_70165_t, y = field_70163_u - entity.field_70163_u, z = field_70161_v - entity.field_70161_v;
        return x * x + y * y + z * z;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        int oldX = func_180425_c().func_177958_n() >> 4, oldZ = func_180425_c().func_177952_p() >> 4;
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        int newX = func_180425_c().func_177958_n() >> 4, newZ = func_180425_c().func_177952_p() >> 4;
        // Fires the chunk-entry event as soon as the position moves into another chunk, unlike
        // Minecraft, which fires it while the world ticks the entity.
        if (field_70170_p != null && (newX != oldX || newZ != oldZ)) {
            MinecraftForge.EVENT_BUS.post(new EntityEvent.EnteringChunk(this, newX, newZ));
        }
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {}
}
