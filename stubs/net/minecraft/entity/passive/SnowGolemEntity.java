// Stand-in for Minecraft's SnowGolemEntity: not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SnowGolemEntity extends LivingEntity {
    public SnowGolemEntity(World world) {
        super(world);
    }
}
