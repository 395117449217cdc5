// Stand-in for Minecraft's BooleanProperty: not the game's code.
package net.minecraft.state;

public class BooleanProperty implements IProperty<Boolean> {
    private final String name;

    public BooleanProperty(String name) {
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }
}
