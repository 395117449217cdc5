// Stand-in for Minecraft's MainWindow: not the game's code.
package net.minecraft.client;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

public class MainWindow {
    private final long handle;

    public MainWindow(String title) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("Unable to initialize GLFW");
        handle = GLFW.glfwCreateWindow(854, 480, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("Failed to create the GLFW window");
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();
        // Keys post straight to Forge's bus here; the game routes them through its keyboard
        // handler.
        GLFW.glfwSetKeyCallback(handle, (window, key, scanCode, action, modifiers) ->
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers)));
    }

    public long func_198092_i() {
        return handle;
    }
}
