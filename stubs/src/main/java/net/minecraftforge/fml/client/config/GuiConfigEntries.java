// Stand-in for Forge's GuiConfigEntries (not the real Forge).
package net.minecraftforge.fml.client.config;

public class GuiConfigEntries {
	public static class NumberSliderEntry {
	}
}
