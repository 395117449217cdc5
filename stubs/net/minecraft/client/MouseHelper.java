// Stand-in for Minecraft's MouseHelper: not the game's code.
package net.minecraft.client;

public class MouseHelper {
    private boolean mouseGrabbed;

    public boolean func_198035_h() {
        return mouseGrabbed;
    }

    /**
     * Only sets the flag, unlike Minecraft, which also captures and hides the cursor.
     */
    public void func_198034_i() {
        mouseGrabbed = true;
    }
}
