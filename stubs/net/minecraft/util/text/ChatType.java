// Stand-in for Minecraft's ChatType: not the game's code.
package net.minecraft.util.text;

public enum ChatType { CHAT, SYSTEM, GAME_INFO }
