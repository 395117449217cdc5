/*
 * Defines the teleport cooldown flag, ten seconds by default and shown in cyan, and cancels each
 * attempt to remove that effect.
 */
package io.github.syridex.cocoa.components.flag;

import net.minecraft.item.DyeColor;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TeleportFlagging extends FlagComponent {
    public static final TeleportFlagging INSTANCE = new TeleportFlagging();

    private TeleportFlagging(){
        super("teleport_flagging", "teleport_flagged", "How many seconds should players have to wait between teleportations", DyeColor.CYAN, 10);
    }

    @SubscribeEvent
    public void onEffectCured(PotionEvent.PotionRemoveEvent event){
        // Cancelling the removal keeps the cooldown on the player for its full duration.
        if (event.getPotion() == FLAG){
            event.setCanceled(true);
        }
    }
}
