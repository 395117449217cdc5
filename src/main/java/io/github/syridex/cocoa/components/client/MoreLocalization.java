/*
 * Registers a component with no event handlers and config type NONE, so it offers no setting; this
 * class supplies only its name and description.
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.config.ConfigType;

public class MoreLocalization extends Component {
	@Override
	public String getName() {
		return "more_localization";
	}

	@Override
	public String getInfo() {
		return "Adds localization for higher levels of enchanments and potions";
	}

	@Override
	public boolean hasSubscriptions() {
		return false;
	}
	
	@Override
	public ConfigType getConfigType() {
		return ConfigType.NONE;
	}
}
