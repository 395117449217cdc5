// Stand-in for Minecraft's BlazeEntity: not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class BlazeEntity extends LivingEntity implements IMob {
    public BlazeEntity(World world) {
        super(world);
    }
}
