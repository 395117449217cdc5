// Stand-in for Forge's ProjectileImpactEvent: not the game's code.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
    /**
     * Drops rayTraceResult, which Forge keeps and returns from getRayTraceResult.
     */
    public ProjectileImpactEvent(Entity entity, RayTraceResult rayTraceResult) {
        super(entity);
    }

    public static class Throwable extends ProjectileImpactEvent {
        private final ThrowableEntity throwable;

        public Throwable(ThrowableEntity throwable, RayTraceResult rayTraceResult) {
            super(throwable, rayTraceResult);
            this.throwable = throwable;
        }

        public ThrowableEntity getThrowable() {
            return throwable;
        }
    }
}
