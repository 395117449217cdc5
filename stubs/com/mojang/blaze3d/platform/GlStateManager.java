// Stand-in for Minecraft's GlStateManager: not the game's code.
package com.mojang.blaze3d.platform;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    /**
     * Unlike the game's, which skips a state that is already set, this always calls GL.
     */
    public static void disableTexture() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableTexture() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void lineWidth(float width) {
        GL11.glLineWidth(width);
    }
}
