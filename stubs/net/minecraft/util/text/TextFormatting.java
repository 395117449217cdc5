// Stand-in for Minecraft's TextFormatting: not the game's code.
package net.minecraft.util.text;

/**
 * Only RED exists here; the game's enum has every color and style.
 */
public enum TextFormatting { RED }
