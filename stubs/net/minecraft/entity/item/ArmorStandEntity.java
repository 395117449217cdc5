// Stand-in for Minecraft's ArmorStandEntity: not the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
    public static final DataParameter<Byte> field_184801_a = new DataParameter<>();

    public ArmorStandEntity(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        // Only the flags byte; the game's also registers super's data and rotations.
        func_184212_Q().func_187214_a(field_184801_a, (byte) 0);
    }

    public boolean func_175410_n() {
        return (func_184212_Q().func_187225_a(field_184801_a) & 1) != 0;
    }

    public boolean func_175402_q() {
        return (func_184212_Q().func_187225_a(field_184801_a) & 4) != 0;
    }
}
