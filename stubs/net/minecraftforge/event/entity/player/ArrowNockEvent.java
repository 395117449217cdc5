// Stand-in for Forge's ArrowNockEvent: not the game's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;

public class ArrowNockEvent extends PlayerEvent {
    private final ItemStack bow;
    private final Hand hand;
    private ActionResult<ItemStack> action;

    /**
     * Drops hasAmmo, which Forge keeps and returns from hasAmmo().
     */
    public ArrowNockEvent(PlayerEntity player, ItemStack bow, Hand hand, boolean hasAmmo) {
        super(player);
        this.bow = bow;
        this.hand = hand;
    }

    public ItemStack getBow() {
        return bow;
    }

    public Hand getHand() {
        return hand;
    }

    public ActionResult<ItemStack> getAction() {
        return action;
    }

    public void setAction(ActionResult<ItemStack> action) {
        this.action = action;
    }
}
