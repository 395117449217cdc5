// Stand-in for Forge's ClientRegistry: not the game's code.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Only records renderers in this map; Forge also binds each renderer to the game's renderer
 * dispatcher.
 */
public class ClientRegistry {
    public static final Map<Class<?>, TileEntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntityRenderer<? super T> renderer) {
        RENDERERS.put(tileEntityClass, renderer);
    }
}
