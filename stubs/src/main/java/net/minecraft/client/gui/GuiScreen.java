// Stand-in for Minecraft's GuiScreen (not the real game).
package net.minecraft.client.gui;

public class GuiScreen {
}
