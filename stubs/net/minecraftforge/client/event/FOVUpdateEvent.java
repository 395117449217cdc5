// Stand-in for Forge's FOVUpdateEvent: not the game's code.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class FOVUpdateEvent extends Event {
    private final float fov;
    private float newfov;

    /**
     * entity is dropped here; the game's event keeps it for getEntity.
     */
    public FOVUpdateEvent(PlayerEntity entity, float fov) {
        this.fov = fov;
        this.newfov = fov;
    }

    public float getFov() {
        return fov;
    }

    public float getNewfov() {
        return newfov;
    }

    public void setNewfov(float newfov) {
        this.newfov = newfov;
    }
}
