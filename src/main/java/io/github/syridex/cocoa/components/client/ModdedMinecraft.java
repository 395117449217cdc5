/*
 * Renames the game window once, on the first GUI screen event seen while the "modded_minecraft"
 * config value is "true". The changed flag then stops further attempts, and turning the setting
 * off later does not restore the title.
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class ModdedMinecraft extends Component {

	private boolean changed = false;

	@Override
	public String getName() {
		return "modded_minecraft";
	}

	@Override
	public String getInfo() {
		return "Changes the window title from \"Minecraft <version>\" to \"Modded Minecraft <version>\"";
	};

	@Override
	public boolean hasSubscriptions() {
		return true;
	};

	@SubscribeEvent
	public void onGuiRender(GuiScreenEvent event) {
		if (!changed && ClientComponentRegistry.getConfig().get(getName()).equals("true")) {
			try {
				// If the class lookup throws, changed stays false and the next GUI event tries
				// again.
				Class clazz = Class.forName("net.minecraft.client.Minecraft");
				if (clazz != null) {
					setTitle();
					changed = true;
				}
			} catch (ClassNotFoundException ignored) {}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private void setTitle() {
		GLFW.glfwSetWindowTitle(Minecraft.func_71410_x().field_195558_d.func_198092_i(), "Modded Minecraft 1.14.3");
	}
}
