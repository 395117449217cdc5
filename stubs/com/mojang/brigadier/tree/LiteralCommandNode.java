// Stand-in for brigadier's LiteralCommandNode: not the game's library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String n, Command<S> c, Predicate<S> p) { super(n, null, c, p); }
}
