// Stand-in for Minecraft's EnumChatFormatting (not the real game).
package net.minecraft.util;

public enum EnumChatFormatting {
	RESET;

	@Override
	public String toString() {
		return "\u00a7r";
	}

	/**
	 * @return the text without its formatting codes
	 */
	public static String func_110646_a(String text) {
		return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
