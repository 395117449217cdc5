// Stand-in for brigadier's CommandNode: not the game's library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private Command<S> cmd;
    private Predicate<S> req;
    private final Map<String, CommandNode<S>> kids = new LinkedHashMap<>();

    public CommandNode(String n, ArgumentType<?> t, Command<S> c, Predicate<S> p) { name = n; type = t; cmd = c; req = p; }

    public String getName() { return name; }
    public Command<S> getCommand() { return cmd; }
    public Collection<CommandNode<S>> getChildren() { return kids.values(); }
    public CommandNode<S> getChild(String n) { return kids.get(n); }
    public boolean canUse(S s) { return req.test(s); }

    public void addChild(CommandNode<S> n) {
        CommandNode<S> old = kids.putIfAbsent(n.name, n);
        if (old == null) return;
        if (n.cmd != null) old.cmd = n.cmd;
        // On a duplicate name brigadier keeps the old requirement; this stub replaces it with the
        // new node's.
        old.req = n.req;
        n.getChildren().forEach(old::addChild);
    }

    public CommandNode<S> parse(StringReader r, S s, Map<String, Object> args) {
        int i = r.getCursor();
        // Brigadier tries every usable child and keeps the best parse; this stub takes the first
        // child that fits.
        for (CommandNode<S> c : getChildren()) {
            if (!c.canUse(s)) continue;
            try {
                Object v = null;
                if (c.type != null) v = c.type.parse(r);
                else if (r.getRemaining().startsWith(c.name)) r.setCursor(i + c.name.length());
                else continue;
                if (!r.canRead() || r.peek() == ' ') {
                    if (v != null) args.put(c.name, v);
                    return c;
                }
            } catch (CommandSyntaxException e) {}
            r.setCursor(i);
        }
        return null;
    }
}
