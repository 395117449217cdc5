// Stand-in for Minecraft's DirectionProperty: not the game's code.
package net.minecraft.state;

public class DirectionProperty implements IProperty<net.minecraft.util.Direction> {
    private final String name;

    public DirectionProperty(String name) {
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }
}
