/*
 * Attaches the custom renderer to piston tile entities on the physical client only. The tile
 * entity registry event on the mod bus is used as the point to do this, and the event's registry
 * is not touched.
 */
package io.github.syridex.cocoa.components.piston;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.config.ConfigType;
import io.github.syridex.cocoa.components.piston.base.CocoaPistonTileEntity;
import io.github.syridex.cocoa.components.piston.base.CocoaPistonTileEntityRenderer;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class PistonBaseClient extends Component {
    @Override
    public String getName() {
        return "piston_base_client";
    }

    @Override
    public String getInfo() {
        return "Handles rendering changes of pistons";
    }

    @Override
    public boolean hasSubscriptions() {
        return false;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.NONE;
    }

    @SubscribeEvent
    public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event){
        // Binding by class means every CocoaPistonTileEntity is drawn with this one renderer
        // instance.
        ClientRegistry.bindTileEntitySpecialRenderer(CocoaPistonTileEntity.class, new CocoaPistonTileEntityRenderer());
    }
}
