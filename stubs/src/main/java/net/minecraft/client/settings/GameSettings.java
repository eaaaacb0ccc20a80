// Stand-in for Minecraft's GameSettings (not the real game).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
	/** HUD hidden (F1). */
	public boolean field_74319_N;
	public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
}
