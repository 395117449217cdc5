/*
 * Component whose config is of type CUSTOM. It supplies its own Config for "test.cfg" under
 * "cocoa" with three entries: a bool (true), an int (12) and a string ("j").
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.config.Config;
import io.github.syridex.cocoa.api.config.ConfigEntry;
import io.github.syridex.cocoa.api.config.ConfigType;

import javax.annotation.Nullable;

public class ConfigTest extends Component
{
	@Override
	public String getName()
	{
		return "config_test";
	}

	@Override
	public String getInfo()
	{
		return "A test of the new config system";
	}

	@Override
	public boolean hasSubscriptions()
	{
		return false;
	}

	@Override
	public ConfigType getConfigType()
	{
		return ConfigType.CUSTOM;
	}

	@Nullable
	@Override
	public Config getConfig()
	{
		return new Config(this, "test.cfg", "cocoa")
		{
			@Override
			public void createEntries()
			{
				ENTRIES.add(new ConfigEntry("test_bool", "A test bool", true));
				ENTRIES.add(new ConfigEntry("test_int", "A test int", 12));
				ENTRIES.add(new ConfigEntry("test_key", "A test key", "j"));
			}
		};
	}
}
