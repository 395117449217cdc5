// Stand-in for Minecraft's MinecraftServer: not the game's code.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();

    public MinecraftServer(File folder) {
        // Only two worlds are created here, whereas Minecraft creates one for every registered
        // dimension.
        worlds.put(DimensionType.field_223227_a_, new ServerWorld(this, DimensionType.field_223227_a_, folder));
        worlds.put(DimensionType.field_223228_b_, new ServerWorld(this, DimensionType.field_223228_b_, new File(folder, "DIM-1")));
        // Only this tp command is registered, and its coordinates are plain words, so relative
        // forms such as ~ fail in coordinate with a syntax error, unlike Minecraft's tp.
        dispatcher.register(Commands.func_197057_a("tp").then(Commands.func_197056_a("x", StringArgumentType.word())
                .then(Commands.func_197056_a("y", StringArgumentType.word()).then(Commands.func_197056_a("z", StringArgumentType.word())
                        .executes(context -> {
                            ServerPlayerEntity player = context.getSource().func_197035_h();
                            player.func_70634_a(coordinate(context, "x"), coordinate(context, "y"), coordinate(context, "z"));
                            player.func_145747_a(new StringTextComponent("Teleported to " + player.func_180425_c()));
                            return 1;
                        })))));
    }

    private static double coordinate(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        try {
            return Double.parseDouble(context.getArgument(name, String.class));
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid coordinate: " + context.getArgument(name, String.class));
        }
    }

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return dispatcher;
    }

    public ServerWorld func_71218_a(DimensionType type) {
        return worlds.get(type);
    }

    public ServerPlayerEntity login(String name) {
        ServerWorld world = func_71218_a(DimensionType.field_223227_a_);
        ServerPlayerEntity player = new ServerPlayerEntity(this, world, name);
        BlockPos spawn = world.func_175694_M();
        player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
        world.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Posts only world tick events, so the Forge server tick events that Minecraft fires are never
     * sent here.
     */
    public void tick() {
        for (ServerWorld world : worlds.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
            world.func_72835_b();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
        }
    }

    public void save() {
        for (ServerWorld world : worlds.values()) world.func_217481_x().func_212775_b();
    }

    public void runConsole(ServerPlayerEntity player) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        long start = System.nanoTime(), ticks = 0;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            // Ticks run only when a command line arrives, catching up one tick per 50 ms elapsed,
            // instead of Minecraft's steady loop.
            for (; ticks < (System.nanoTime() - start) / 50_000_000L; ticks++) tick();
            System.out.println("> " + line);
            try {
                dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, player.func_195051_bN());
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            for (ITextComponent message : player.messages) System.out.println(message.func_150261_e());
            player.messages.clear();
        }
        save();
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = ModLoader.load(Paths.get("run"), Dist.DEDICATED_SERVER);
        server.runConsole(server.login("Player"));
    }
}
