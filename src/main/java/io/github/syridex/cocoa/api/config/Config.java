/*
 * Ties a component to one file under the config directory. Entries declared by createEntries are
 * laid out as comment lines and key=value lines, and they are written only if the file is empty.
 * The file is then read back and merged, so its values override the declared defaults. create must
 * run before getConfig returns any entries.
 */
package io.github.syridex.cocoa.api.config;

import io.github.syridex.cocoa.api.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Config {

    private final String PATH;
    Component component;
    public Config(Component component, String name, String... folders){
        this.component = component;
        PATH = ConfigHelper.createConfig(name, folders);
    }
    public final Component getComponent(){
        return component;
    }

    private LinkedHashMap<String, String> NORMAL_ENTRIES = new LinkedHashMap<String, String>();
    protected List<ConfigEntry> ENTRIES = new ArrayList<ConfigEntry>();

    public void create(){
        createEntries();
        for(ConfigEntry entry : ENTRIES){
            NORMAL_ENTRIES.put("#" + entry.getInfo(), "");
            NORMAL_ENTRIES.put(entry.getKey(), entry.getDefaultValue().toString());
        }
        ConfigHelper.safelyWriteConfig(PATH, ConfigHelper.hashToArrayList(NORMAL_ENTRIES));
        // Rereads the file so that edited values replace the defaults; entries that share a
        // description also share one comment key.
        NORMAL_ENTRIES = ConfigHelper.syncConfig(ConfigHelper.arrayListToHash(ConfigHelper.safelyReadConfig(PATH)), NORMAL_ENTRIES);
    }
    public LinkedHashMap<String, String> getConfig(){
        return ConfigHelper.copyHashMap(NORMAL_ENTRIES);
    }
    protected void createEntries(){
        return;
    }
    
}
