// Stand-in for Minecraft's Explosion: not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Explosion {
    private final Vec3d position;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World world, double x, double y, double z) {
        position = new Vec3d(x, y, z);
    }

    public Vec3d getPosition() {
        return position;
    }

    /**
     * Stays empty unless a caller adds to it; nothing here computes the blast.
     */
    public List<BlockPos> func_180343_e() {
        return affectedBlockPositions;
    }
}
