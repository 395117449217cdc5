/*
 * Each player tick, repeats melee hits on the client: when the "auto_swing" config value is the
 * string "true", the ticking player is the local one and the main-hand stack holds a sword or axe,
 * it attacks the entity under the crosshair. The nested checks let the attack run only while the
 * attack key is held, no swing is in progress, func_184825_o(0.0f) reads exactly 1 and the
 * crosshair rests on an entity.
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.item.AxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AutoSwing extends Component {

    @Override
    public String getName() {
        return "auto_swing";
    }

    @Override
    public String getInfo() {
        return "Hold down the attack key to automatically once the attack cool down wears off";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (!ClientComponentRegistry.getConfig().get(getName()).equals("true")) return;
		// Only the local player's own ticks count, as it is the one that attacks; other players
		// and the server's copy of this one are skipped.
		if (event.player != Minecraft.func_71410_x().field_71439_g) return;

        // The item counts if Forge's tool types for the stack include "sword" or "axe", or if its
        // class is SwordItem or AxeItem, so items that only declare either tool type also qualify.
        if (event.player.func_184614_ca().func_77973_b().getToolTypes(event.player.func_184614_ca()).contains(ToolType.get("sword")) ||
            event.player.func_184614_ca().func_77973_b().getToolTypes(event.player.func_184614_ca()).contains(ToolType.get("axe")) ||
            event.player.func_184614_ca().func_77973_b() instanceof SwordItem ||
            event.player.func_184614_ca().func_77973_b() instanceof AxeItem) {
            if (Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d()) {
                RayTraceResult objectMouseOver = Minecraft.func_71410_x().field_71476_x;
                if (!event.player.field_82175_bq) {
                    // Exact float comparison: any value below 1, such as 0.9, skips this tick, and
                    // the check repeats on the next.
                    if (event.player.func_184825_o(0.0f) == 1) {
                        // Only entity hits lead to an attack; block hits and misses fall through.
                        if (objectMouseOver != null && objectMouseOver instanceof EntityRayTraceResult) {
                            if (((EntityRayTraceResult)objectMouseOver).func_216348_a() != null) {
                                Minecraft.func_71410_x().field_71442_b.func_78764_a(Minecraft.func_71410_x().field_71439_g, ((EntityRayTraceResult) objectMouseOver).func_216348_a());
                            }
                        }
                    }
                }
            }
        }
    }
}
