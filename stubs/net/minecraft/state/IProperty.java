// Stand-in for Minecraft's IProperty: not the game's code.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
}
