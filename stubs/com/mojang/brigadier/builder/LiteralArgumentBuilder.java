// Stand-in for brigadier's LiteralArgumentBuilder: not the game's library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String name;

    private LiteralArgumentBuilder(String n) { name = n; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    protected LiteralArgumentBuilder<S> getThis() { return this; }
    /**
     * Unlike brigadier, build here sets no redirect or fork.
     */
    public LiteralCommandNode<S> build() { return withChildren(new LiteralCommandNode<>(name, getCommand(), getRequirement())); }
}
