/*
 * Reacts to a thrown potion hitting something on the server. When the potion holds plain water
 * with no effects, it acts on living entities within four blocks and puts out fire over an 11 by
 * 11 square around the impact. Other throwables and other potion contents return without changing
 * anything.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaterBottleSplash extends Component {

    @Override
    public String getName() {
        return "water_bottle_splash";
    }

    @Override
    public String getInfo() {
        return "Splash bottles can extinguish fires and damage Blazes, Endermen, and Snowmen";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    @SubscribeEvent
    public void onProjectileImpactEvent(ProjectileImpactEvent.Throwable event) {
        if (!ComponentRegistry.getConfig().get(getName()).equals("true")) {
            return;
        }

        if (!event.getThrowable().field_70170_p.field_72995_K && event.getThrowable() instanceof PotionEntity) {

            PotionEntity potionEntity = (PotionEntity) event.getThrowable();
            ItemStack potionItemstack = potionEntity.func_184543_l();
            Potion potiontype = PotionUtils.func_185191_c(potionItemstack);
            List<EffectInstance> potionEffects = PotionUtils.func_185189_a(potionItemstack);

            // The potion type must match and the effect list must also be empty, so a water-type
            // stack that carries custom effects is skipped.
            boolean isWaterPotion = potiontype == Potions.field_185230_b && potionEffects.isEmpty();
            if(!isWaterPotion)
            {
                return;
            }

            // The box is grown 4 horizontally and 2 vertically to gather candidates cheaply. The
            // squared-distance test below then keeps only those within 4 blocks (4 squared is 16),
            // so an entity at offset 4,0,4 (distance squared 32) is dropped.
            AxisAlignedBB area = potionEntity.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
            List<LivingEntity> entitiesWithinRange = potionEntity.field_70170_p.func_217357_a(LivingEntity.class, area);

            if (!entitiesWithinRange.isEmpty()) {
                for (LivingEntity livingEntity : entitiesWithinRange) {
                    double distanceSq = potionEntity.func_70068_e(livingEntity);

                    if (distanceSq < 16.0D) {

                        // Every entity in range gets this call, not only the three types that are
                        // damaged.
                        livingEntity.func_70066_B();

                        //Damage Endermen, Snowmen, and Blazes
                        if (livingEntity instanceof BlazeEntity || livingEntity instanceof SnowGolemEntity || livingEntity instanceof EndermanEntity) {
                            livingEntity.func_70097_a(DamageSource.field_76369_e, 3.0F); // 1.5 hearts
                        }
                    }
                }

            }

            // Extinguish fire in the area around the impact
            for (int x = 0; x < 11; x++) {
                for (int z = 0; z < 11; z++) {
                    // The offsets -5 plus x and z run from -5 to +5 around the impact, one block
                    // up, so x=0,z=0 reaches (-5,+1,-5). The thrower is passed only when it is a
                    // player, otherwise null.
                    potionEntity.field_70170_p.func_175719_a(potionEntity.func_85052_h() instanceof PlayerEntity ? (PlayerEntity) potionEntity.func_85052_h() : null, potionEntity.func_180425_c()
                            .func_177982_a(-5, 0, -5)
                            .func_177982_a(x, 0, z)
                            .func_177984_a(), Direction.DOWN);

                }
            }


        }
    }
}
