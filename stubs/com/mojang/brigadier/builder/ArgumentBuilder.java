// Stand-in for brigadier's ArgumentBuilder: not the game's library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> args = new ArrayList<>();
    private Command<S> cmd;
    private Predicate<S> req = s -> true;

    /**
     * Brigadier builds the child at once; this stub keeps the builder and builds it only when
     * build() runs.
     */
    public T then(ArgumentBuilder<S, ?> a) { args.add(a); return getThis(); }
    public T executes(Command<S> c) { cmd = c; return getThis(); }
    public T requires(Predicate<S> p) { req = p; return getThis(); }
    public Command<S> getCommand() { return cmd; }
    public Predicate<S> getRequirement() { return req; }
    protected abstract T getThis();
    public abstract CommandNode<S> build();

    protected <N extends CommandNode<S>> N withChildren(N n) {
        args.forEach(a -> n.addChild(a.build()));
        return n;
    }
}
