// Stand-in for Minecraft's ServerPlayerEntity: not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final List<ITextComponent> messages = new ArrayList<>();
    public final MinecraftServer server;
    public SignTileEntity openSign;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
        super(world, name);
        this.server = server;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        func_195395_a(message, ChatType.SYSTEM);
    }

    /**
     * Only records the message and ignores the chat type, whereas Minecraft sends it to the
     * client.
     */
    public void func_195395_a(ITextComponent message, ChatType type) {
        messages.add(message);
    }

    @Override
    public void func_175141_a(SignTileEntity sign) {
        sign.func_145912_a(this);
        openSign = sign;
    }

    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        if (world != field_70170_p) {
            ((ServerWorld) field_70170_p).removeEntity(this);
            field_70170_p = world;
            world.func_217376_c(this);
        }
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70634_a(x, y, z);
    }

    /**
     * The permission level is fixed at 0 here, whereas Minecraft uses the player's op level.
     */
    public CommandSource func_195051_bN() {
        return new CommandSource(this, (ServerWorld) field_70170_p, server, 0);
    }
}
