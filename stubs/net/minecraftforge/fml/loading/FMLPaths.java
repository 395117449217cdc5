// Stand-in for Forge's FMLPaths: not the game's code.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Paths resolve against the reassignable gameDir, and each get() creates the folder; Forge fixes
 * these paths at launch.
 */
public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    public static Path gameDir = Paths.get("run");
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public Path get() {
        Path path = gameDir.resolve(relative).toAbsolutePath().normalize();
        try {
            return Files.createDirectories(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
