// Stand-in for Minecraft's TranslationTextComponent: not the game's code.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String func_150261_e() {
        return LanguageMap.format(key, args);
    }
}
