// Stand-in for Minecraft's SheepEntity: not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SheepEntity extends LivingEntity {
    public SheepEntity(World world) {
        super(world);
    }
}
