/*
 * Gives Forge a configuration screen built from the list that Config.initCategories fills, tagged
 * with the mod ID that Config.onConfigChanged checks before reloading.
 */
package lorbenia.namepain.config;

import java.util.Set;

import lorbenia.namepain.NamePain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * GUI menu for our configuration file
 */
public class ConfigGUI implements IModGuiFactory
{
	
	/**
	 * Our configuration menu
	 */
	public static class GUI extends GuiConfig
	{
		
		public GUI(GuiScreen parentScreen)
		{
			// Config.configElements is read on each construction, so the screen shows the
			// categories from the latest reload; neither restart flag is set.
			super(parentScreen, Config.configElements, NamePain.MOD_ID, false, false, "\u00a74Name Pain");
		}
		
	}
	
	
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
		
	}
	
	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return GUI.class;
	}
	
	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		// Returns no runtime option categories.
		return null;
	}
	
	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		return null;
	}
	
}
