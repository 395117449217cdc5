// Stand-in for Minecraft's AxeItem: not the game's code.
package net.minecraft.item;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
