// Stand-in for brigadier's CommandSyntaxException: not the game's library.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
