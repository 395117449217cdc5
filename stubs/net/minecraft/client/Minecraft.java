// Stand-in for Minecraft's Minecraft: not the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static Minecraft instance;
    public final GameSettings field_71474_y = new GameSettings();
    public RayTraceResult field_71476_x;
    public final PlayerController field_71442_b = new PlayerController();
    public ClientPlayerEntity field_71439_g;
    public final MainWindow field_195558_d = new MainWindow("Minecraft 1.14.4");
    public final MouseHelper field_71417_B = new MouseHelper();
    private Entity renderViewEntity;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    public void func_175607_a(Entity entity) {
        renderViewEntity = entity;
    }
}
