// Stand-in for brigadier's CommandContext: not the game's library.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> args;

    public CommandContext(S s, Map<String, Object> a) { source = s; args = a; }
    public S getSource() { return source; }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object v = args.get(name);
        // Unlike brigadier, which maps a primitive class to its wrapper, a class such as int.class
        // always throws here.
        if (!clazz.isInstance(v)) throw new IllegalArgumentException("No " + clazz.getSimpleName() + " argument " + name);
        return clazz.cast(v);
    }
}
