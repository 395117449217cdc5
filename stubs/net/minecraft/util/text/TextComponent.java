// Stand-in for Minecraft's TextComponent: not the game's code.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
    public final List<TextFormatting> styles = new ArrayList<>();

    @Override
    public ITextComponent func_211708_a(TextFormatting format) {
        styles.add(format);
        return this;
    }

    @Override
    public String toString() {
        // Plain text here, unlike the game's debug-style toString.
        return func_150261_e();
    }
}
