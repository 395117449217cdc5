// Stand-in for Minecraft's ITextComponent: not the game's code.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();

    ITextComponent func_211708_a(TextFormatting format);

    default ITextComponent func_211709_a(TextFormatting... formats) {
        for (TextFormatting format : formats) func_211708_a(format);
        return this;
    }
}
