// Stand-in for Minecraft's PlayerController: not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerController {
    /**
     * Sends nothing to a server, unlike Minecraft.
     */
    public void func_78764_a(PlayerEntity player, Entity target) {
        player.func_71059_n(target);
        player.func_184821_cY();
    }
}
