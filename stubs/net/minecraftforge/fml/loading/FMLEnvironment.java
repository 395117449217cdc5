// Stand-in for Forge's FMLEnvironment: not the game's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Defaults to the server side and can be reassigned; in Forge it is set once from the side the
 * game launched on.
 */
public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
