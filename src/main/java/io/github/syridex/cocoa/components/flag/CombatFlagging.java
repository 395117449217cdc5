/*
 * Puts the combat flag on players who take damage or who damage a hostile mob, and blocks removal
 * of that flag effect so it can't be cured early.
 */
package io.github.syridex.cocoa.components.flag;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CombatFlagging extends FlagComponent {
    public static final CombatFlagging INSTANCE = new CombatFlagging();

    private CombatFlagging() {
        super("combat_flagging", "combat_flagged", "How many seconds should punching a hostile mob or taking damage prevent you from preforming certain actions like teleporting to homes or spawn", DyeColor.RED, 5);
    }


    @SubscribeEvent
    public void onHurt(LivingHurtEvent event){
        if(event.getEntity() instanceof PlayerEntity){
            setFlagged((PlayerEntity) event.getEntity());
        }

        // A player who hurts another player flags only the victim, because the attacker is flagged
        // only when the hurt entity implements IMob.
        if(event.getEntity() instanceof IMob && event.getSource().func_76346_g() instanceof PlayerEntity){
            setFlagged((PlayerEntity) event.getSource().func_76346_g());
        }
    }

    @SubscribeEvent
    public void onEffectCured(PotionEvent.PotionRemoveEvent event){
        // FLAG is compared by identity, so this matches only the instance that getEffects created.
        if (event.getPotion() == FLAG){
            event.setCanceled(true);
        }
    }
}
