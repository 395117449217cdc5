// Stand-in for Forge's GuiScreenEvent: not the game's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries nothing here, unlike Forge, whose event holds the screen.
 */
public class GuiScreenEvent extends Event {}
