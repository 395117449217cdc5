// Stand-in for Forge's PotionEvent: not the game's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraftforge.eventbus.api.Cancelable;

public class PotionEvent extends LivingEvent {
    public PotionEvent(LivingEntity entity) {
        super(entity);
    }

    @Cancelable
    public static class PotionRemoveEvent extends PotionEvent {
        private final Effect potion;

        public PotionRemoveEvent(LivingEntity entity, Effect potion) {
            super(entity);
            this.potion = potion;
        }

        public Effect getPotion() {
            return potion;
        }
    }
}
