// Stand-in for brigadier's RequiredArgumentBuilder: not the game's library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String n, ArgumentType<T> t) { name = n; type = t; }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    protected RequiredArgumentBuilder<S, T> getThis() { return this; }
    /**
     * Builds a plain CommandNode, unlike brigadier's ArgumentCommandNode, without suggestions or
     * redirect.
     */
    public CommandNode<S> build() { return withChildren(new CommandNode<>(name, type, getCommand(), getRequirement())); }
}
