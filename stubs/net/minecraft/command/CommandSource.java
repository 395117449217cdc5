// Stand-in for Minecraft's CommandSource: not the game's code.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final Entity entity;
    private final ServerWorld world;
    private final MinecraftServer server;
    private final int permissionLevel;

    /**
     * Takes only four values; the game's CommandSource also carries a source, position, rotation,
     * name and display text.
     */
    public CommandSource(Entity entity, ServerWorld world, MinecraftServer server, int permissionLevel) {
        this.entity = entity;
        this.world = world;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public ServerWorld func_197023_e() {
        return world;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }
}
