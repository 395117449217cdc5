/*
 * Fixed description of one config setting: its key, an info string describing it, and a default
 * held as a plain Object that callers must cast or turn into text themselves.
 */
package io.github.syridex.cocoa.api.config;

public class ConfigEntry {
    private String key;
    private String info;
    private Object defaultValue;

    public ConfigEntry(String key, String info, Object defaultValue) {
        this.key = key;
        this.info = info;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getInfo() {
        return info;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
