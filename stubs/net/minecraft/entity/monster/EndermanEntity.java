// Stand-in for Minecraft's EndermanEntity: not the game's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EndermanEntity extends LivingEntity implements IMob {
    public EndermanEntity(World world) {
        super(world);
    }
}
