// Stand-in for Minecraft's GameSettings: not the game's code.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final KeyBinding field_74312_F = new KeyBinding();
}
