// Stand-in for Minecraft's IntegerProperty: not the game's code.
package net.minecraft.state;

public class IntegerProperty implements IProperty<Integer> {
    private final String name;

    public IntegerProperty(String name) {
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }
}
