/*
 * Turns config folders and files into plain line lists and ordered maps for Config. Paths are
 * built under the loader's config directory, files are created empty on demand, written only while
 * they are still empty, and read back line by line. I/O failures print a stack trace and fall back
 * to an empty result. Comment keys starting with # are written bare, and key=value lines are
 * parsed back with file values overriding coded defaults.
 */
package io.github.syridex.cocoa.api.config;

import io.github.syridex.cocoa.Cocoa;
import io.github.syridex.cocoa.api.Component;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import javax.annotation.Nullable;

import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigHelper {
    private static Logger LOGGER = LogManager.getLogger("Cocoa API Config Helper");
    public static final Path PATH = FMLPaths.CONFIGDIR.get();
    public static final String SLASH = File.separator;

    /**
     * Only DEFAULT components get a value: the entry keyed by the component's name if present,
     * otherwise its default state as text, e.g. true for a component that keeps the base default.
     */
    @Nullable
    public static String getValueFromConfig(Component comp, LinkedHashMap<String, String> config) {
        if (comp.getConfigType() != ConfigType.DEFAULT)
            return null;
        if (config.containsKey(comp.getName()))
            return config.get(comp.getName());
        return comp.getDefaultState().toString();
    }

    @Nullable
    public static String createConfig(String name, String... folders) {
        // Calling with no folders gives an empty varargs array rather than null, which adds no
        // subfolders and lands in the root config directory, just like the single-argument form.
        if (folders == null)
            return createConfig(name);
        if (PATH == null) {
            Cocoa.LOGGER.warn("No Config Directory Found!");
            return null;
        }
        // Example: folders mymod and world give <config dir>/mymod/world, joined with the platform
        // separator.
        String child = "";
        for (String folder : folders) {
            child += SLASH + folder;
        }
        return createConfig(PATH.toString() + child, name);
    }

    @Nullable
    public static String createConfig(String name) {
        if (PATH == null) {
            Cocoa.LOGGER.warn("No Config Directory Found!");
            return null;
        }
        return createConfig(PATH.toString(), name);
    }

    /**
     * Creates missing directories, then creates an empty file only if none exists. An existing
     * file is left untouched. The full path is returned even if creating the file failed.
     */
    private static String createConfig(String path, String name) {
        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (new File(path + SLASH + name).exists()) {
            return path + SLASH + name;
        }
        try {
            FileWriter fileWriter = new FileWriter(path + SLASH + name);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path + SLASH + name;
    }

    private static ArrayList<String> readConfig(String path) throws FileNotFoundException {
        Scanner scanner = new Scanner(new File(path));
        ArrayList<String> ret = new ArrayList<String>();
        while (scanner.hasNextLine()) {
            ret.add(scanner.nextLine());
        }
        scanner.close();
        return ret;
    }

    /**
     * A missing or unreadable file yields an empty list, so a later sync keeps only the coded
     * defaults.
     */
    public static ArrayList<String> safelyReadConfig(String path) {
        try {
            return readConfig(path);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<String>();
        }
    }

    /**
     * Writing is skipped when the file already has any line, so a non-empty file is never
     * rewritten. An empty file is appended every line, each followed by the system line separator.
     */
    private static void writeConfig(String path, ArrayList<String> values) throws IOException {
        Scanner scanner = new Scanner(new File(path));

        // only fill the file if it is still empty
        boolean filled = scanner.hasNextLine();
        scanner.close();
        if (filled)
            return;
        FileWriter writer = new FileWriter(new File(path), true);
        for (String line : values) {
            writer.write(line);
            writer.write(System.lineSeparator());
        }
        writer.close();

    }

    public static void safelyWriteConfig(String path, ArrayList<String> values) {
        try {
            writeConfig(path, values);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the coded map and overlays each file entry. File values win for shared keys,
     * keys found only in the file are added at the end, and coded keys missing from the file keep
     * their defaults.
     */
    public static LinkedHashMap<String, String> syncConfig(LinkedHashMap<String, String> userConfig,
            LinkedHashMap<String, String> codedConfig) {
        LinkedHashMap<String, String> ret = copyHashMap(codedConfig);
        for (Map.Entry<String, String> userEntry : userConfig.entrySet()) {
            ret.put(userEntry.getKey(), userEntry.getValue());
        }
        return ret;
    }

    public static <J, K> LinkedHashMap<J, K> copyHashMap(LinkedHashMap<J, K> hash) {
        LinkedHashMap<J, K> ret = new LinkedHashMap<J, K>();
        for (Map.Entry<J, K> entry : hash.entrySet()) {
            ret.put(entry.getKey(), entry.getValue());
        }
        return ret;
    }

    public static ArrayList<String> hashToArrayList(LinkedHashMap<String, String> hash) {
        ArrayList<String> ret = new ArrayList<String>();
        for (Map.Entry<String, String> entry : hash.entrySet()) {
            // Comment keys already start with # and carry an empty value, so they become bare
            // comment lines; all other keys become key=value.
            if (entry.getKey().startsWith("#"))
                ret.add(entry.getKey() + entry.getValue());
            else
                ret.add(entry.getKey() + "=" + entry.getValue());
        }
        return ret;
    }

    public static LinkedHashMap<String, String> arrayListToHash(ArrayList<String> array) {
        LinkedHashMap<String, String> ret = new LinkedHashMap<String, String>();
        for (String line : array) {
            // A line is kept only if splitting it on = gives at least two pieces. Comment lines,
            // blank lines and lines like key= are dropped. Text after a second = is lost, e.g.
            // a=b=c maps a to b, and a repeated key keeps its last value.
            if (line.split("=").length > 1) {
                ret.put(line.split("=")[0], line.split("=")[1]);
            }
        }
        return ret;
    }

}
