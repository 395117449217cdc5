/*
 * Zooms the client view while a configured key is held: key events update a static flag, and each
 * FOV update lowers the field of view by one while that flag is set. The configured value is a key
 * name, such as the default "z".
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class Zoom extends Component{
    @Override
    public String getName() {
        return "zoom";
    }

    @Override
    public String getInfo() {
        return "Hold the set alphanumeric key to zoom in";
    }

    @Override
    public Object getDefaultState() {
        return "z";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    private static boolean state = false;

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if(!Minecraft.func_71410_x().field_71417_B.func_198035_h())
            return;
        // Every key event recomputes the flag, so pressing another key while holding z turns zoom
        // off: a press of "w" gives "z".equals("w"), which is false.
        state = event.getAction() != GLFW.GLFW_RELEASE && ClientComponentRegistry.getConfig().get(getName()).equals(getKeyFromId(event.getKey()));
    }

    /**
     * glfwGetKeyName gives null for keys with no printable name, and equals(null) is false, so
     * such keys never match.
     */
    private static String getKeyFromId(int id){
        return GLFW.glfwGetKeyName(id, 0);
    }

    @SubscribeEvent
    public void onUpdate(FOVUpdateEvent event){
        if(state){
            event.setNewfov(event.getFov() -1);
        }
    }
}
