/*
 * Deepens existing snow layers on the top surface of a server world's chunks, on each chunk tick
 * where the config enables it and the weather check passes. The handler runs its cheap checks
 * first (config, side, tick interval, weather) before scanning all 256 columns of the ticked
 * chunk. One static Random is shared across every chunk.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.events.ChunkTickEvent;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SnowBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SnowBuildup extends Component {

    /**
     * Interval divisor: a time value of 30 proceeds, while 31 through 39 return early.
     */
    private final int NUM_TICKS = 10;
    private final int MAX_LAYERS = 8;
    private static final Random random = new Random();

    @Override
    public String getName() {
        return "snow_buildup";
    }

    @Override
    public String getInfo() {
        return "Snow builds up over time";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    @SubscribeEvent
    public void onChunkTick(ChunkTickEvent event) {
        if (!ComponentRegistry.getConfig().get(getName()).equals("true")) {
            return;
        }

        if (event.getWorld().field_72995_K) {
            return;
        }
        World world = event.getWorld();
        if (world.func_82737_E() % NUM_TICKS != 0) {
            return;
        }
        if (!world.func_72896_J()) {
            return;
        }
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Converts local column x,z (0 to 15) into a block position through the chunk's
                // position, then takes the top of that column by the motion-blocking heightmap.
                BlockPos pos = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING, event.getChunk().func_76632_l().func_180331_a(x, 0, z));
                BlockState state = world.func_180495_p(pos);
                if (world.func_180494_b(pos).func_201851_b() == Biome.RainType.SNOW && state.func_177230_c() == Blocks.field_150433_aE) {
                    
                        // Gives each matching column a 1 in 24 chance to grow on each pass.
                        if(random.nextInt(24) != 0)
						{
							continue;
						}
                        
						int numLayers = state.func_177229_b(SnowBlock.field_176315_a);
						// Layers are capped at MAX_LAYERS, so a count of 7 becomes 8 and a count
						// of 8 is left unchanged.
						if (numLayers < MAX_LAYERS) {
							world.func_175656_a(pos, state.func_206870_a(SnowBlock.field_176315_a, numLayers + 1));
						}
                    
                }
            }
        }
    }

}
