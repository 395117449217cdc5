// Stand-in for Minecraft's Main: not the game's code.
package net.minecraft.client.main;

import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Ignores its arguments, unlike Minecraft's entry point, which parses launch options.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = ModLoader.load(Paths.get("run"), Dist.CLIENT);
        Minecraft minecraft = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent());
        ServerPlayerEntity player = server.login("Player");
        minecraft.field_71439_g = new ClientPlayerEntity(player.field_70170_p, "Player");
        minecraft.func_175607_a(minecraft.field_71439_g);
        minecraft.field_71417_B.func_198034_i();
        server.runConsole(player);
    }
}
