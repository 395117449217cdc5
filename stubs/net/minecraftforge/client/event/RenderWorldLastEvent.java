// Stand-in for Forge's RenderWorldLastEvent: not the game's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderWorldLastEvent extends Event {
    private final float partialTicks;

    /**
     * Keeps only partialTicks, while Forge's event also holds renderer and matrices.
     */
    public RenderWorldLastEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
