// Stand-in for Minecraft's IChatComponent (not the real game).
package net.minecraft.util;

public interface IChatComponent {
	String func_150254_d();
}
