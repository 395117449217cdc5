/*
 * Base for pluggable features: subclasses name and describe themselves and may override the
 * defaults of no subscriptions, a DEFAULT config type, a default state of true, no config and a
 * book page.
 */
package io.github.syridex.cocoa.api;

import io.github.syridex.cocoa.api.config.Config;
import io.github.syridex.cocoa.api.config.ConfigType;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class Component {

	public boolean hasSubscriptions() {
		return false;
	}

	public ConfigType getConfigType() {
		return ConfigType.DEFAULT;
	}

	public Object getDefaultState() {
		return true;
	}

	@Nullable
	public Config getConfig() {
		return null;
	}

	public abstract String getName();

	public abstract String getInfo();

	public boolean shouldRenderInBook(){
		return true;
	}

	@OnlyIn(Dist.CLIENT)
	public void renderBookPage() {
	}

	/**
	 * Copies the varargs into a new growable list, keeping the order of the arguments.
	 */
	protected final <T> ArrayList<T> asArray(T... values) {
		ArrayList<T> ret = new ArrayList<T>();
		for (T element : values) {
			ret.add(element);
		}
		return ret;
	}

}
