// Stand-in for brigadier's CommandDispatcher: not the game's library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, null);

    public CommandNode<S> getRoot() { return root; }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> b) {
        LiteralCommandNode<S> n = b.build();
        root.addChild(n);
        // Brigadier returns the newly built node; this stub returns the node held in root, which
        // is the older merged one when the name is already registered.
        return (LiteralCommandNode<S>) root.getChild(n.getName());
    }

    public int execute(String in, S s) throws CommandSyntaxException {
        StringReader r = new StringReader(in);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> n = root;
        while (r.canRead() && !in.endsWith(" ")) {
            if ((n = n.parse(r, s, args)) == null) break;
            if (r.canRead()) r.skip();
        }
        if (n == null || r.canRead() || n.getCommand() == null) throw new CommandSyntaxException("Bad command: " + in);
        return n.getCommand().run(new CommandContext<>(s, args));
    }
}
