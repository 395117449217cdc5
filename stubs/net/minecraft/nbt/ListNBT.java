// Stand-in for Minecraft's ListNBT: not the game's code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tagList = new ArrayList<>();

    @Override
    public INBT get(int index) {
        return tagList.get(index);
    }

    @Override
    public int size() {
        return tagList.size();
    }

    @Override
    public INBT set(int index, INBT value) {
        return tagList.set(index, value);
    }

    /**
     * Any tag type is accepted here, whereas Minecraft throws when it differs from the list's
     * element type.
     */
    @Override
    public void add(int index, INBT value) {
        tagList.add(index, value);
    }

    @Override
    public INBT remove(int index) {
        return tagList.remove(index);
    }

    @Override
    public String toString() {
        return tagList.stream().map(INBT::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
