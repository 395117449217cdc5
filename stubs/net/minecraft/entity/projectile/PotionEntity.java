// Stand-in for Minecraft's PotionEntity: not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PotionEntity extends ThrowableEntity {
    private final ItemStack item;

    public PotionEntity(World world, LivingEntity owner, ItemStack item) {
        super(world, owner);
        this.item = item;
    }

    /**
     * Game swaps non-potions for a splash potion.
     */
    public ItemStack func_184543_l() {
        return item;
    }
}
