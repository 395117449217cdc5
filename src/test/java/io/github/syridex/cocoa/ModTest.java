/*
 * Shared harness for the mod's tests. load makes a fresh temporary game directory and optionally
 * seeds components.cfg there. It then starts the mod through ModLoader and keeps the server,
 * overworld and one logged-in player in static fields. Subclasses call load from @BeforeAll and
 * then use run, tick and told on that shared state, so tests within a class see each other's
 * changes to the world and the player. run, tick and told rely on load having set server first.
 */
package io.github.syridex.cocoa;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once per test class (each class runs in its own JVM) into a new game directory.
 */
public abstract class ModTest {
    protected static Path dir;
    protected static MinecraftServer server;
    protected static ServerWorld world;
    protected static ServerPlayerEntity player;

    protected static void load(Dist dist, String componentsCfg) throws IOException, ReflectiveOperationException {
        dir = Files.createTempDirectory("cocoa");
        // With null no config directory is made, which leaves the mod to write its own file.
        if (componentsCfg != null) {
            Files.createDirectories(dir.resolve("config/cocoa"));
            Files.writeString(dir.resolve("config/cocoa/components.cfg"), componentsCfg);
        }
        server = ModLoader.load(dir, dist);
        world = server.func_71218_a(DimensionType.field_223227_a_);
        player = server.login("Steve");
    }

    protected static int run(ServerPlayerEntity source, String command) throws CommandSyntaxException {
        // Runs the command as the player's own command source, so the mod's per-player checks
        // apply, and returns the command's int result.
        return server.getCommandDispatcher().execute(command, source.func_195051_bN());
    }

    protected static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    protected static String told(ServerPlayerEntity target) {
        return target.messages.get(target.messages.size() - 1).func_150261_e();
    }
}
