// Stand-in for Minecraft's KeyBinding (not the real game); the host presses it.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description, category;
	public final int keyCode;
	/** Held down. */
	public boolean field_74513_e;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public boolean func_151470_d() {
		return field_74513_e;
	}
}
