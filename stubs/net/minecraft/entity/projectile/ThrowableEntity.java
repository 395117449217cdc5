// Stand-in for Minecraft's ThrowableEntity: not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends Entity {
    private final LivingEntity owner;

    protected ThrowableEntity(World world, LivingEntity owner) {
        super(world);
        this.owner = owner;
        width = height = 0.25f;
    }

    /**
     * The game's re-finds a missing owner by UUID.
     */
    public LivingEntity func_85052_h() {
        return owner;
    }
}
