// Stand-in for Forge's LogicalSide: not the game's code.
package net.minecraftforge.fml;

/**
 * Lacks Forge's isClient and isServer helpers.
 */
public enum LogicalSide { CLIENT, SERVER }
