// Stand-in for Minecraft's Gui (not the real game): records what is drawn, for the host to show.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
	/** Each rectangle and text drawn, in order, with its ARGB colour. */
	public static final List<String> DRAWN = new ArrayList<String>();

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		DRAWN.add(String.format("#%08X (%d,%d)-(%d,%d)", color, left, top, right, bottom));
	}
}
