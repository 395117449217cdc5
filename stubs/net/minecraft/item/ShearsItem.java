// Stand-in for Minecraft's ShearsItem: not the game's code.
package net.minecraft.item;

public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }
}
