// Stand-in for Minecraft's FontRenderer (not the real game): 6 pixels a character, and each text
// drawn is recorded in Gui.DRAWN.
package net.minecraft.client.gui;

import net.minecraft.util.EnumChatFormatting;

public class FontRenderer {
	public int func_78256_a(String text) {
		return 6 * EnumChatFormatting.func_110646_a(text).length();
	}

	public int func_78276_b(String text, int x, int y, int color) {
		Gui.DRAWN.add(String.format("#%08X %s", color, text));
		return x + func_78256_a(text);
	}
}
