// Stand-in for Forge's ConfigElement (not the real Forge): a category shown in a config menu.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
	public final ConfigCategory category;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
	}
}
