// Stand-in for Minecraft's LanguageMap: not the game's code.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.ModLoader;

public class LanguageMap {
    private static Map<String, String> entries;

    private static synchronized Map<String, String> entries() {
        if (entries == null) {
            entries = new HashMap<>();
            for (Path root : ModLoader.roots()) {
                if (!Files.isDirectory(root.resolve("assets"))) continue;
                try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root.resolve("assets"))) {
                    for (Path namespace : namespaces) {
                        Path file = namespace.resolve("lang/en_us.json");
                        if (!Files.exists(file)) continue;
                        try (Reader reader = Files.newBufferedReader(file)) {
                            entries.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return entries;
    }

    public static boolean has(String key) {
        return entries().containsKey(key);
    }

    public static String format(String key, Object... args) {
        String pattern = entries().getOrDefault(key, key);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof ITextComponent c ? c.func_150261_e() : args[i];
        }
        try {
            return String.format(pattern, values);
        } catch (IllegalFormatException e) {
            // A bad pattern comes back bare here; the game's LanguageMap prefixes it with "Format
            // error: ".
            return pattern;
        }
    }
}
