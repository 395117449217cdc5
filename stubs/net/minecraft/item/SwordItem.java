// Stand-in for Minecraft's SwordItem: not the game's code.
package net.minecraft.item;

public class SwordItem extends Item {
    public SwordItem(Item.Properties properties) {
        super(properties);
    }
}
