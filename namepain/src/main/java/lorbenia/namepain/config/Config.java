package lorbenia.namepain.config;

import java.time.MonthDay;
import java.util.ArrayList;
import java.util.List;

import lorbenia.namepain.NamePain;
import lorbenia.namepain.Util;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Config
{
	
	/**
	 * List of config elements for {@link ConfigGUI.GUI ConfigGUI.GUI}
	 */
	public static List<IConfigElement> configElements;
	
	private static ConfigCategory confCatSettings;
	
	
	/**
	 * Retrieves a specific {@link Property prop} from a Config
	 * 
	 * @param config    {@link Configuration Configuration} containing the property
	 * @param category  {@link ConfigCategory category} to get the property from
	 * @param key       {@link String} name of the property to retrieve
	 * @param value     {@link String} default value of the property
	 * @param valueType {@link net.minecraftforge.common.config.Property.Type Type} of the property
	 * 
	 * @return {@link Property Property} that was retrieved
	 */
	public static Property getProperty(Configuration config, String category, String key, String value, Property.Type valueType)
	{
		// Category and property keys are translated text, so the same setting is stored under a
		// different key for each game language.
		ConfigCategory cat = config.getCategory(category);
		
		if(cat.containsKey(key))
		{
			Property prop = cat.get(key);
			
			// A stored entry of another type is rebuilt under the same name with its raw text
			// kept, so the type change loses no value.
			if(prop.getType() != valueType)
			{
				prop = new Property(prop.getName(), prop.getString(), valueType);
				
				cat.put(key, prop);
			}
			
			// The default is always replaced with the caller's value, even when the key already
			// exists in the file.
			prop.setDefaultValue(value);
			
			return prop;
		}
		// With no stored entry and no default, nothing is created and null is returned.
		if(value != null)
		{
			Property prop = new Property(key, value, valueType);
			
			prop.setValue(value);
			
			cat.put(key, prop);
			
			prop.setDefaultValue(value);
			
			return prop;
		}
		return null;
	}
	/**
	 * Retrieves a boolean value stored in the {@link Configuration config}
	 * 
	 * @param config       {@link Configuration Configuration} to read from
	 * @param category     {@link ConfigCategory category} to access
	 * @param name         {@link String} name of the value to retrieve
	 * @param defaultValue Default {@link Boolean value} to assign should no current
	 *                     value be present
	 * @param comment      Comment to display in-game
	 * 
	 * @return {@code boolean} value from the {@link Configuration config}
	 */
	public static boolean getBoolean(Configuration config, String category, String name, boolean defaultValue, String comment)
	{
		// Callers pass the current field as the default, so the stored default follows the last
		// loaded value rather than a fixed one.
		Property prop = getProperty(config, category, name, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
		
		prop.setLanguageKey(name);
		prop.comment = comment;
		
		try
		{
			// parseBoolean never throws; any text other than "true" in any case reads as false,
			// not as defaultValue.
			return Boolean.parseBoolean(prop.getString());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return defaultValue;
	}
	/**
	 * Retrieves an integer value stored in the {@link Configuration config}
	 * 
	 * @param config       {@link Configuration Configuration} to read from
	 * @param category     {@link ConfigCategory category} to access
	 * @param name         {@link String} name of the value to retrieve
	 * @param defaultValue Default {@code int} to assign should no current value be
	 *                     present
	 * @param minValue     Lower bound for the retrieved value
	 * @param maxValue     Upper bound for the retrieved value
	 * @param comment      Comment to display in-game
	 * 
	 * @return {@code int} value from the {@link Configuration config}
	 */
	public static int getInt(Configuration config, String category, String name, int defaultValue, int minValue, int maxValue, String comment)
	{
		Property prop = getProperty(config, category, name, Integer.toString(defaultValue), Property.Type.INTEGER);
		
		prop.setLanguageKey(name);
		prop.comment = comment;
		// These bounds only limit the GUI control; the value read from the file is clamped again
		// below.
		prop.setMinValue(minValue);
		prop.setMaxValue(maxValue);
		
		try
		{
			int parseInt = Integer.parseInt(prop.getString());
			
			// Out-of-range numbers are clamped, not rejected: 300 with bounds 0..255 gives 255.
			// Text that doesn't parse returns defaultValue without clamping.
			return parseInt < minValue ? minValue : parseInt > maxValue ? maxValue : parseInt;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return defaultValue;
	}
	/**
	 * Retrieves a {@link Float floating-point} value stored in the
	 * {@link Configuration config}
	 * 
	 * @param config       {@link Configuration Configuration} to read from
	 * @param category     {@link ConfigCategory category} to access
	 * @param name         {@link String} name of the value to retrieve
	 * @param defaultValue Default {@code float} to assign should no current value
	 *                     be present
	 * @param minValue     Lower bound for the retrieved value
	 * @param maxValue     Upper bound for the retrieved value
	 * @param comment      Comment to display in-game
	 * 
	 * @return {@code float} value from the {@link Configuration config}
	 */
	public static float getFloat(Configuration config, String category, String name, float defaultValue, float minValue, float maxValue, String comment)
	{
		// Forge has no float property type, so the value is stored as DOUBLE and narrowed when
		// parsed.
		Property prop = getProperty(config, category, name, Float.toString(defaultValue), Property.Type.DOUBLE);
		
		prop.setLanguageKey(name);
		prop.comment = comment;
		prop.setMinValue(minValue);
		prop.setMaxValue(maxValue);
		
		try
		{
			float parseFloat = Float.parseFloat(prop.getString());
			
			return parseFloat < minValue ? minValue : parseFloat > maxValue ? maxValue : parseFloat;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return defaultValue;
	}
	
	/**
	 * Listens for changes to the mod's configuration file
	 * 
	 * @param event {@link ConfigChangedEvent.OnConfigChangedEvent event} data to check
	 */
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// Only our own menu triggers a reload; this ID must match the one given to GuiConfig in
		// ConfigGUI.GUI.
		if(event.modID.equals(NamePain.MOD_ID))
		{
			reload();
		}
	}
	/**
	 * Loads or reloads our configuration file
	 */
	public static void reload()
	{
		try
		{
			// Pending changes are saved first because load() reads the file again and would drop
			// edits still held in memory.
			if(NamePain.config.hasChanged())
			{
				NamePain.config.save();
			}
			
			NamePain.config.load();
			
			// Every field is reread from the newly loaded file, and the GUI element list is
			// rebuilt.
			initCategories();
		}
		catch(Exception ex)
		{
			System.out.println("Problem accessing " + NamePain.configFile.getAbsolutePath() + ":");
			
			ex.printStackTrace(System.out);
		}
		finally
		{
			// Runs even when loading fails, so entries created during initCategories are still
			// written out.
			if(NamePain.config.hasChanged())
			{
				NamePain.config.save();
			}
		}
	}
	
	
	/**
	 * These start as defaults; after each reload they hold the file values and are fed back as the
	 * next defaults.
	 */
	public static boolean applyToMobs = true,
	                      seeInjuredNames = false,
	                      injuredAlwaysNamed = false,
	                      tamesAlwaysNamed = true,
	                      villagersAlwaysNamed = true,
	                      seeYourName = false,
	                      applyToScores = false,
	                      stripFormat = false,
	                      namesWithoutHUD = false;
	
	/**
	 * Never reassigned by initCategories; only visibleRangeSq takes the loaded value.
	 */
	public static int visibleRange = 64;
	
	
	private static ConfigCategory confCatNameMax;
	
	public static int nameMaxR = 255,
	                  nameMaxG = 255,
	                  nameMaxB = 255,
	                  nameMaxA = 255;
	
	
	private static ConfigCategory confCatNameMin;
	
	public static int nameMinR = 255,
	                  nameMinG = 0,
	                  nameMinB = 0,
	                  nameMinA = 255;
	
	
	private static ConfigCategory confCatPlateMax;
	
	public static int plateMaxR = 0,
	                  plateMaxG = 0,
	                  plateMaxB = 0,
	                  plateMaxA = 32;
	
	
	private static ConfigCategory confCatPlateMin;
	
	public static int plateMinR = 192,
	                  plateMinG = 0,
	                  plateMinB = 0,
	                  plateMinA = 32;
	
	
	private static ConfigCategory confCatSurprise;
	private static String strCatSurprise = "?";
	
	public static boolean doValentines = false,
	                      doAprilFools = false;
	
	
	/**
	 * Chosen by the seeYourName option rather than stored in seeYourName.
	 */
	public static Class<?> playerClass = EntityOtherPlayerMP.class;
	public static int visibleRangeSq = visibleRange * visibleRange;
	public static float nameMaxV = 255,
	                    nameMinV = 255,
	                    plateMaxV = 0,
	                    plateMinV = 192;
	
	
	
	/**
	 * Initializes our configuration categories
	 */
	public static void initCategories()
	{
		// A new list on every reload, so repeated reloads never duplicate GUI entries.
		configElements = new ArrayList<IConfigElement>();
		
		
		
		String strCatSettings = I18n.func_135052_a("config.namepain.settings");
		// Lists the settings keys in GUI order; finishCategory drops any key in the file that is
		// not listed.
		List<String> strOrderSettings = new ArrayList<String>(10);
		confCatSettings = NamePain.config.getCategory(strCatSettings);
		confCatSettings.setComment(forgeComment("config.namepain.settings.comment"));
		
		String strApplyToMobs = I18n.func_135052_a("config.namepain.applyToMobs");
			strOrderSettings.add(strApplyToMobs);
		applyToMobs = getBoolean(NamePain.config, strCatSettings, strApplyToMobs, applyToMobs,
			forgeComment("config.namepain.applyToMobs.comment", "false"));
		
		String strSeeInjuredNames = I18n.func_135052_a("config.namepain.seeInjuredNames");
			strOrderSettings.add(strSeeInjuredNames);
		seeInjuredNames = getBoolean(NamePain.config, strCatSettings, strSeeInjuredNames, seeInjuredNames,
			forgeComment("config.namepain.seeInjuredNames.comment", "false"));
		
		String strInjuredAlwaysNamed = I18n.func_135052_a("config.namepain.injuredAlwaysNamed");
			strOrderSettings.add(strInjuredAlwaysNamed);
		injuredAlwaysNamed = getBoolean(NamePain.config, strCatSettings, strInjuredAlwaysNamed, injuredAlwaysNamed,
			forgeComment("config.namepain.injuredAlwaysNamed.comment"));
		
		String strTamesAlwaysNamed = I18n.func_135052_a("config.namepain.tamesAlwaysNamed");
			strOrderSettings.add(strTamesAlwaysNamed);
		tamesAlwaysNamed = getBoolean(NamePain.config, strCatSettings, strTamesAlwaysNamed, tamesAlwaysNamed,
			forgeComment("config.namepain.tamesAlwaysNamed.comment", "false"));
		
		String strVillagersAlwaysNamed = I18n.func_135052_a("config.namepain.villagersAlwaysNamed");
			strOrderSettings.add(strVillagersAlwaysNamed);
		villagersAlwaysNamed = getBoolean(NamePain.config, strCatSettings, strVillagersAlwaysNamed, villagersAlwaysNamed,
			forgeComment("config.namepain.villagersAlwaysNamed.comment", "false"));
		
		String strSeeYourName = I18n.func_135052_a("config.namepain.seeYourName");
			strOrderSettings.add(strSeeYourName);
		// AbstractClientPlayer covers the local player as well as other players;
		// EntityOtherPlayerMP covers only other players.
		playerClass = (getBoolean(NamePain.config, strCatSettings, strSeeYourName, seeYourName,
			forgeComment("config.namepain.seeYourName.comment", "false")) ?
			AbstractClientPlayer.class : EntityOtherPlayerMP.class);
		
		String strApplyToScores = I18n.func_135052_a("config.namepain.applyToScores");
			strOrderSettings.add(strApplyToScores);
		applyToScores = getBoolean(NamePain.config, strCatSettings, strApplyToScores, applyToScores,
			forgeComment("config.namepain.applyToScores.comment", "false"));
		
		String strStripFormat = I18n.func_135052_a("config.namepain.stripFormat");
			strOrderSettings.add(strStripFormat);
		stripFormat = getBoolean(NamePain.config, strCatSettings, strStripFormat, stripFormat,
			forgeComment("config.namepain.stripFormat.comment", "false"));
		
		String strShowWithoutHUD = I18n.func_135052_a("config.namepain.namesWithoutHUD");
			strOrderSettings.add(strShowWithoutHUD);
		namesWithoutHUD = getBoolean(NamePain.config, strCatSettings, strShowWithoutHUD, namesWithoutHUD, forgeComment("config.namepain.namesWithoutHUD.comment", "false"));
		
		String strVisibleRange = I18n.func_135052_a("config.namepain.visibleRange");
			strOrderSettings.add(strVisibleRange);
		// The range is held squared. The largest allowed range, 64, gives 4096.
		visibleRangeSq = (int)Math.pow(getInt(NamePain.config, strCatSettings, strVisibleRange, visibleRange, 0, 64,
			forgeComment("config.namepain.visibleRange.comment", "64")), 2);
		confCatSettings.get(strVisibleRange).setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
		
		finishCategory(configElements, confCatSettings, strOrderSettings);
		
		
		
		// Shared as the property order by all four color categories.
		List<String> strOrderRGBA = new ArrayList<String>();
		strOrderRGBA.add(I18n.func_135052_a("config.namepain.colorR"));
		strOrderRGBA.add(I18n.func_135052_a("config.namepain.colorG"));
		strOrderRGBA.add(I18n.func_135052_a("config.namepain.colorB"));
		strOrderRGBA.add(I18n.func_135052_a("config.namepain.colorA"));
		
		String strCatNameMax = I18n.func_135052_a("config.namepain.nameMax");
		confCatNameMax = NamePain.config.getCategory(strCatNameMax);
		confCatNameMax.setComment(forgeComment("config.namepain.nameMax.comment"));
		
		nameMaxR = getInt(NamePain.config, strCatNameMax, I18n.func_135052_a("config.namepain.colorR"), nameMaxR, 0, 255,
			forgeComment("", "255"));
		nameMaxG = getInt(NamePain.config, strCatNameMax, I18n.func_135052_a("config.namepain.colorG"), nameMaxG, 0, 255,
			forgeComment("", "255"));
		nameMaxB = getInt(NamePain.config, strCatNameMax, I18n.func_135052_a("config.namepain.colorB"), nameMaxB, 0, 255,
			forgeComment("", "255"));
		// Alpha is entered as a fraction and kept as 0..255. A value of 1 gives 255.
		nameMaxA = Math.round(255F * getFloat(NamePain.config, strCatNameMax, I18n.func_135052_a("config.namepain.colorA"), 1, 0, 1,
			forgeComment("config.namepain.colorA.comment", "1.0")));
		
		// Recomputed after R, G and B are read so it matches the loaded channels.
		nameMaxV = Util.getVibrancy(nameMaxR, nameMaxG, nameMaxB);
		
		// Must follow the four reads above, which create the properties it looks up.
		rgbaSliders(confCatNameMax);
		
		finishCategory(configElements, confCatNameMax, strOrderRGBA);
		
		
		
		String strCatNameMin = I18n.func_135052_a("config.namepain.nameMin");
		confCatNameMin = NamePain.config.getCategory(strCatNameMin);
		confCatNameMin.setComment(forgeComment("config.namepain.nameMin.comment"));
		
		nameMinR = getInt(NamePain.config, strCatNameMin, I18n.func_135052_a("config.namepain.colorR"), nameMinR, 0, 255,
			forgeComment("", "255"));
		nameMinG = getInt(NamePain.config, strCatNameMin, I18n.func_135052_a("config.namepain.colorG"), nameMinG, 0, 255,
			forgeComment("", "255"));
		nameMinB = getInt(NamePain.config, strCatNameMin, I18n.func_135052_a("config.namepain.colorB"), nameMinB, 0, 255,
			forgeComment("", "255"));
		nameMinA = Math.round(255F * getFloat(NamePain.config, strCatNameMin, I18n.func_135052_a("config.namepain.colorA"), 1, 0, 1,
			forgeComment("config.namepain.colorA.comment", "1.0")));
		
		nameMinV = Util.getVibrancy(nameMinR, nameMinG, nameMinB);
		
		rgbaSliders(confCatNameMin);
		
		finishCategory(configElements, confCatNameMin, strOrderRGBA);
		
		
		
		String strCatPlateMax = I18n.func_135052_a("config.namepain.plateMax");
		confCatPlateMax = NamePain.config.getCategory(strCatPlateMax);
		confCatPlateMax.setComment(forgeComment("config.namepain.plateMax.comment"));
		
		plateMaxR = getInt(NamePain.config, strCatPlateMax, I18n.func_135052_a("config.namepain.colorR"), plateMaxR, 0, 255,
			forgeComment("", "255"));
		plateMaxG = getInt(NamePain.config, strCatPlateMax, I18n.func_135052_a("config.namepain.colorG"), plateMaxG, 0, 255,
			forgeComment("", "255"));
		plateMaxB = getInt(NamePain.config, strCatPlateMax, I18n.func_135052_a("config.namepain.colorB"), plateMaxB, 0, 255,
			forgeComment("", "255"));
		// The alpha default here is 0.25 rather than the field value, so a fresh file gives
		// round(63.75) = 64.
		plateMaxA = Math.round(255F * getFloat(NamePain.config, strCatPlateMax, I18n.func_135052_a("config.namepain.colorA"), 0.25F, 0, 1,
			forgeComment("config.namepain.colorA.comment", "0.25")));
		
		plateMaxV = Util.getVibrancy(plateMaxR, plateMaxG, plateMaxB);
		
		rgbaSliders(confCatPlateMax);
		
		finishCategory(configElements, confCatPlateMax, strOrderRGBA);
		
		
		
		String strCatPlateMin = I18n.func_135052_a("config.namepain.plateMin");
		confCatPlateMin = NamePain.config.getCategory(strCatPlateMin);
		confCatPlateMin.setComment(forgeComment("config.namepain.plateMin.comment"));
		
		plateMinR = getInt(NamePain.config, strCatPlateMin, I18n.func_135052_a("config.namepain.colorR"), plateMinR, 0, 255,
			forgeComment("", "255"));
		plateMinG = getInt(NamePain.config, strCatPlateMin, I18n.func_135052_a("config.namepain.colorG"), plateMinG, 0, 255,
			forgeComment("", "255"));
		plateMinB = getInt(NamePain.config, strCatPlateMin, I18n.func_135052_a("config.namepain.colorB"), plateMinB, 0, 255,
			forgeComment("", "255"));
		plateMinA = Math.round(255F * getFloat(NamePain.config, strCatPlateMin, I18n.func_135052_a("config.namepain.colorA"), 0.25F, 0, 1,
			forgeComment("config.namepain.colorA.comment", "0.25")));
		
		plateMinV = Util.getVibrancy(plateMinR, plateMinG, plateMinB);
		
		rgbaSliders(confCatPlateMin);
		
		finishCategory(configElements, confCatPlateMin, strOrderRGBA);
		
		
		
		// The surprise category is read and shown only on these days.
		if(isValentines() || isAprilFools())
		{
			confCatSurprise = NamePain.config.getCategory(strCatSurprise);
			
			if(isValentines())
			{
				// Only one flag is read per reload. Neither flag is set back to false on other
				// days, so a value read on the day lasts until restart.
				doValentines = getBoolean(NamePain.config, strCatSurprise, I18n.func_135052_a("config.namepain.doValentines"), true,
					forgeComment("config.namepain.doValentines.comment"));
			}
			else if(isAprilFools())
			{
				doAprilFools = getBoolean(NamePain.config, strCatSurprise, I18n.func_135052_a("config.namepain.doAprilFools"), true,
					forgeComment("config.namepain.doAprilFools.comment"));
			}
			
			configElements.add(new ConfigElement(confCatSurprise));
		}
	}
	
	
	/**
	 * Assembles text for comments on options in GUI menus
	 * 
	 * @param key Language key to use
	 * 
	 * @see #forgeComment(String, String) forgeComment(String, String)
	 */
	private static String forgeComment(String key)
	{
		return forgeComment(key, "");
	}
	/**
	 * Assembles text for comments on options in GUI menus
	 * 
	 * @param key     Language key to use
	 * @param vanilla Optional correlation to Vanilla <tt>Minecraft</tt>'s options
	 */
	private static String forgeComment(String key, String vanilla)
	{
		int line = 0;
		String comment = "";
		
		// I18n returns the key itself when no translation exists, so lines key0, key1, ... are
		// gathered until the first missing one.
		for(; I18n.func_135052_a(key + line).equals(key + line) == false; line++)
		{
			// The first line starts with a formatting reset. Later lines are separated by
			// newlines. With key0 and key1 defined this gives RESET + line0 + "\n" + line1.
			comment += (line == 0? EnumChatFormatting.RESET : "\n") + I18n.func_135052_a(key + line);
		}
		
		if(vanilla.isEmpty() == false)
		{
			// Adds a line naming the matching vanilla value, or opens the comment with it when no
			// translated lines exist.
			comment += (line == 0? EnumChatFormatting.RESET : "\n") + I18n.func_135052_a("config.namepain.vanilla", vanilla);
			line++;
		}
		
		return comment;
	}
	
	
	/**
	 * Assigns sliders to the red, green, blue, and alpha options
	 */
	private static void rgbaSliders(ConfigCategory cat)
	{
		cat.get(I18n.func_135052_a("config.namepain.colorR"))
			.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
		cat.get(I18n.func_135052_a("config.namepain.colorG"))
			.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
		cat.get(I18n.func_135052_a("config.namepain.colorB"))
			.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
		cat.get(I18n.func_135052_a("config.namepain.colorA"))
			.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
	}
	/**
	 * Tidies a newly-established set of elements before adding it to the list
	 * 
	 * @param elements Complete list of elements for the entire GUI 
	 * @param cat      Category to prep for addition
	 * @param order    New list of property order in the category
	 */
	private static void finishCategory(List<IConfigElement> elements, ConfigCategory cat, List<String> order)
	{
		// Properties left in the file from older or differently translated keys are removed so the
		// GUI shows only the listed options.
		for(String optionFromFile : cat.getPropertyOrder())
		{
			if(order.contains(optionFromFile) == false)
			{
				cat.remove(optionFromFile);
			}
		}
		
		// The order list must contain only keys present in this category.
		cat.setPropertyOrder(order);
		
		
		// Categories appear in the GUI in the order they are added here.
		elements.add(new ConfigElement(cat));
	}
	
	
	/**
	 * @return {@code true} if it's February 14th; otherwise {@code false}
	 */
	public static boolean isValentines()
	{
		// Uses the system clock and default time zone.
		return MonthDay.now().getMonthValue() == 2 && MonthDay.now().getDayOfMonth() == 14;
	}
	
	/**
	 * @return {@code true} if it's April First; otherwise {@code false}
	 */
	public static boolean isAprilFools()
	{
		return MonthDay.now().getMonthValue() == 4 && MonthDay.now().getDayOfMonth() == 1;
	}
	
}
