/*
 * Creates the client-side components, hooks each one that reports subscriptions onto the Forge
 * event bus, and adds a key-value config entry for each component with the default config type.
 * The entries gather in an insertion-ordered map, which is written to the file created when the
 * class loads, then read back and replaced by the synced result that getConfig copies out.
 */
package io.github.syridex.cocoa.registry;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.config.ConfigHelper;
import io.github.syridex.cocoa.api.config.ConfigType;
import io.github.syridex.cocoa.components.client.AutoSwing;
import io.github.syridex.cocoa.components.client.EnchantToolTips;
import io.github.syridex.cocoa.components.client.LightOverlay;
import io.github.syridex.cocoa.components.client.ModdedMinecraft;
import io.github.syridex.cocoa.components.client.MoreLocalization;
import io.github.syridex.cocoa.components.client.Zoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;

public class ClientComponentRegistry {
    private static final String NORMAL_CONFIG_PATH = ConfigHelper.createConfig("client_components.cfg", "cocoa", "client");
    private static LinkedHashMap<String, String> NORMAL_CONFIG_ENTRIES = new LinkedHashMap<>();
    private static List<Component> COMPONENTS = new ArrayList<>();

    public static void registerComponents() {
        createComponents();
        for (Component component : COMPONENTS) {
            if (component.hasSubscriptions()) {
                MinecraftForge.EVENT_BUS.register(component);
            }
            if (component.getConfigType() == ConfigType.DEFAULT) {
                // LinkedHashMap keeps insertion order, so each info key, prefixed with "#" and
                // given an empty value, sits just before its component's name key; a repeated key
                // keeps its first place but takes the latest value.
                NORMAL_CONFIG_ENTRIES.put("#" + component.getInfo(), "");
                NORMAL_CONFIG_ENTRIES.put(component.getName(), component.getDefaultState().toString());
            }
        }

        ConfigHelper.safelyWriteConfig(NORMAL_CONFIG_PATH, ConfigHelper.hashToArrayList(NORMAL_CONFIG_ENTRIES));
        // The defaults are written before the file is read back, so syncConfig gets both the
        // file's map and the in-memory defaults.
        NORMAL_CONFIG_ENTRIES = ConfigHelper.syncConfig(ConfigHelper.arrayListToHash(ConfigHelper.safelyReadConfig(NORMAL_CONFIG_PATH)), NORMAL_CONFIG_ENTRIES);
    }

    private static void createComponents() {
        COMPONENTS.add(new ModdedMinecraft());
        COMPONENTS.add(new AutoSwing());
        COMPONENTS.add(new EnchantToolTips());
        COMPONENTS.add(new MoreLocalization());
        COMPONENTS.add(new LightOverlay());
        COMPONENTS.add(new Zoom());
    }

    public static HashMap<String, String> getConfig() {
        return ConfigHelper.copyHashMap(NORMAL_CONFIG_ENTRIES);
    }
}
