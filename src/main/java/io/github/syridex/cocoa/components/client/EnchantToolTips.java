/*
 * Adds enchantment details to item tooltips while the "enchantment_tool_tips" config value is
 * "true". Enchanted items pass their enchantment list, and enchanted books their stored list, to
 * renderToolTip, which reads the shift keys straight from GLFW each time a tooltip is built. With
 * neither shift key held it appends one gray hint line; with either held it appends one line per
 * enchantment that joins the translated name, the level and an "info." description.
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class EnchantToolTips extends Component {

    /**
     * Section-sign formatting codes placed in plain tooltip text; RESET ends a color so it does
     * not carry into the text that follows.
     */
    private static final String RESET = "\u00a7r";
    private static final String RED = "\u00a7c";
    private static final String GRAY = "\u00a77";
	private static final String MISSINGNO = "\u00a7kmissingno\u00a7r";

	private static final String SHIFT = "tooltip.cocoa.shift";
	private static final String ENCHANTMENT = "tooltip.cocoa.enchantment";

	@Override
    public String getName() {
        return "enchantment_tool_tips";
    }

    @Override
    public String getInfo() {
        return "Hold down Shift while hovering over an enchanted item to find out more about it";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }
    
    @SubscribeEvent
    public void enchantToolTip(ItemTooltipEvent event) {
		if (!ClientComponentRegistry.getConfig().get(getName()).equals("true")) return;

		ItemStack item = event.getItemStack();
		List<ITextComponent> tooltip = event.getToolTip();
		if (item.func_77948_v()) {
			renderToolTip(item.func_77986_q(), tooltip);
		}
		else if (item.func_77973_b() instanceof EnchantedBookItem) {
			renderToolTip(EnchantedBookItem.func_92110_g(item), tooltip);
		}
    }
    
    private String toFirstCharUpperAll(String string) {
		StringBuffer sb = new StringBuffer(string);
		for (int i = 0; i < sb.length(); i++) {
			if (i == 0 || sb.charAt(i - 1) == ' ') {
				sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
			}
		}
		return sb.toString();
    }
    
	/**
	 * Parses the tag's string form by position and expects the lvl entry first:
	 * "{lvl:3s,id:"minecraft:sharpness"}" gives level "3" (from "3s" cut at the first s) and id
	 * "enchantment.minecraft.sharpness".
	 */
	private String[] getIDAndLevel(String tag) {
		String[] parts = tag.split(",");
		String level = parts[0].split(":")[1].split("s")[0];
		String id = "enchantment." + parts[1].split("\"")[1].replace(":", ".");
		return new String[] { id, level };
	}
	
	private void renderToolTip(ListNBT tagList, List<ITextComponent> tooltip) {
		if (GLFW.glfwGetKey(Minecraft.func_71410_x().field_195558_d.func_198092_i(), GLFW.GLFW_KEY_LEFT_SHIFT) != GLFW.GLFW_PRESS && GLFW.glfwGetKey(Minecraft.func_71410_x().field_195558_d.func_198092_i(), GLFW.GLFW_KEY_RIGHT_SHIFT) != GLFW.GLFW_PRESS) {
			tooltip.add(new StringTextComponent(GRAY + I18n.func_135052_a(SHIFT) + RESET));
		}
		else {
			for (int i = 0; i < tagList.size(); i++) {
				String[] idlvl = getIDAndLevel(tagList.get(i).toString());
				// Falls back to MISSINGNO when func_188566_a reports no entry for the "info." key.
				String desc = I18n.func_188566_a("info." + idlvl[0]) ? I18n.func_135052_a("info." + idlvl[0]) : MISSINGNO;
				I18n.func_135052_a(idlvl[0]);
				// Curses are found by substring, so a key such as
				// "enchantment.minecraft.binding_curse" is shown red and every other key gray.
				String enchantName = (idlvl[0].contains("curse")) ? RED + (I18n.func_135052_a(idlvl[0])) + RESET : GRAY + (I18n.func_135052_a(idlvl[0])) +  RESET;
				// The level goes in as the raw number string, e.g. "3", as the first argument of
				// the ENCHANTMENT text, and the description as the second.
				tooltip.add(new StringTextComponent(enchantName + " " + GRAY + I18n.func_135052_a(ENCHANTMENT, idlvl[1], desc) + RESET));
			}
		}
	}
}
