// Stand-in for Minecraft's RabbitEntity: not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class RabbitEntity extends LivingEntity {
    public RabbitEntity(World world) {
        super(world);
    }
}
