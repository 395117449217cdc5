// Stand-in for Forge's FillBucketEvent: not the game's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
@Event.HasResult
public class FillBucketEvent extends PlayerEvent {
    private final RayTraceResult target;

    /**
     * Drops current and world, which Forge exposes as getEmptyBucket and getWorld.
     */
    public FillBucketEvent(PlayerEntity player, ItemStack current, World world, RayTraceResult target) {
        super(player);
        this.target = target;
    }

    public RayTraceResult getTarget() {
        return target;
    }
}
