/*
 * Mod entry point: construction registers every component, adding the client-only ones when
 * running on the physical client, then subscribes the instance to the Forge event bus. When the
 * server starts, serverStarting hands the command dispatcher to each command already collected in
 * ComponentRegistry.COMMANDS, so component registration has to finish first.
 */
package io.github.syridex.cocoa;

import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("cocoa")
public class Cocoa {
    public static final Logger LOGGER = LogManager.getLogger();

    public Cocoa() {
        ComponentRegistry.registerComponents();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientComponentRegistry.registerComponents();
        }
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void serverStarting(FMLServerStartingEvent event) {
        for (ICommand command : ComponentRegistry.COMMANDS) {
            command.register(event.getCommandDispatcher());
        }
    }
}
