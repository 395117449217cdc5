// Stand-in for Minecraft's I18n: not the game's code.
package net.minecraft.client.resources;

import net.minecraft.util.text.LanguageMap;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return LanguageMap.format(key, args);
    }

    public static boolean func_188566_a(String key) {
        return LanguageMap.has(key);
    }
}
