/*
 * Client-side mod entry point whose pre-initialization handler sets up the mod's configuration,
 * its key binding and the nameplate renderer. It builds namepain.cfg inside the directory FML
 * supplies and wraps it in a Forge Configuration. It then calls Config.reload() and registers a
 * Config instance on the FML bus. configFile and config are assigned before that reload and kept
 * in static fields that other classes can reach.
 */
package lorbenia.namepain;

import java.io.File;

import lorbenia.namepain.config.Config;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = NamePain.MOD_ID, name = NamePain.MOD_NAME, version = "1.4.0", acceptedMinecraftVersions = "[1.8.8,1.8.9]", acceptableRemoteVersions = "*", clientSideOnly = true, updateJSON = "https://updates.example/mods/NamePain.json", guiFactory = "lorbenia.namepain.config.ConfigGUI")
public class NamePain {

	public static final String MOD_ID = "namepain";
	public static final String MOD_NAME = "Name Pain";
	
	public static File configFile;
	public static Configuration config;
	
	public static KeyBinding keyShowCulled;
	
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws Exception
    {
        NamePain.configFile = new File(event.getModConfigurationDirectory().getPath(), "namepain.cfg");
        NamePain.config = new Configuration(configFile, true);
        Config.reload();
        FMLCommonHandler.instance().bus().register(new Config());
        
        // Key code 0 leaves the binding unassigned until the player picks a key, and MOD_NAME is
        // the category it appears under in the controls screen.
        NamePain.keyShowCulled = new KeyBinding("key.namepain.showCulled", 0, MOD_NAME);
        ClientRegistry.registerKeyBinding(NamePain.keyShowCulled);
        
        // Registered last, after the config and key binding fields are filled in.
        MinecraftForge.EVENT_BUS.register(new NameplateRenderer());
    }
}
