// Stand-in for brigadier's StringArgumentType: not the game's library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(); }

    public String parse(StringReader r) throws CommandSyntaxException {
        String s = r.readUnquotedString();
        // Brigadier returns an empty word here; this stub throws instead.
        if (s.isEmpty()) throw new CommandSyntaxException("Expected a word");
        return s;
    }
}
