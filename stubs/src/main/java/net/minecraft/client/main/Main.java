// Stand-in for the game's start (not the real game): loads the mod jars or class folders it is
// given, runs their start as the game does, then reads commands, one a line, that try the mods:
// see README.md.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	private static final Minecraft MC = Minecraft.func_71410_x();
	private static final World WORLD = new World();
	private static final Scoreboard SCOREBOARD = WORLD.func_96441_U();
	private static final List<EntityLivingBase> ENTITIES = new ArrayList<EntityLivingBase>();
	private static final Map<String, Mod> MODS = new LinkedHashMap<String, Mod>();
	private static final Map<String, ScorePlayerTeam> TEAMS = new HashMap<String, ScorePlayerTeam>();
	private static final Map<String, ScoreObjective> OBJECTIVES = new HashMap<String, ScoreObjective>();
	private static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>();
	private static ClassLoader loader;

	/**
	 * Main [--gameDir DIR] [--username NAME] [--server] MODJAR...
	 */
	public static void main(String[] args) throws Exception {
		// The game's defaults differ: the working directory, and a username of Player followed by
		// a number.
		File gameDir = new File("run");
		String username = "Player";
		List<File> jars = new ArrayList<File>();
		List<URL> urls = new ArrayList<URL>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--gameDir")) {
				gameDir = new File(args[++i]);
			} else if (args[i].equals("--username")) {
				username = args[++i];
			} else if (args[i].equals("--server")) {
				// The game has no such option, because a dedicated server starts from its own main
				// class.
				FMLCommonHandler.instance().side = Side.SERVER;
			} else {
				// Every other argument is taken as a mod jar or class folder. The game instead
				// finds mods in its mods folder and ignores stray arguments.
				jars.add(new File(args[i]));
				urls.add(new File(args[i]).toURI().toURL());
			}
		}
		boolean client = FMLCommonHandler.instance().getSide().isClient();
		loader = new URLClassLoader(urls.toArray(new URL[0]), Main.class.getClassLoader());
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (File jar : jars) {
			for (String name : classNames(jar)) {
				classes.add(Class.forName(name, false, loader));
			}
		}

		for (Class<?> modClass : classes) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null || (mod.clientSideOnly() && !client)) {
				continue;
			}
			MODS.put(mod.modid(), mod);
			I18n.load(loader, mod.modid());
			// Only preinit handlers are called. FML also fires init and postinit events, which
			// this stub never does.
			Object instance = modClass.newInstance();
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
					method.invoke(instance, new FMLPreInitializationEvent(new File(gameDir, "config")));
				}
			}
			System.out.println("Mod " + mod.modid() + ", name " + mod.name() + ", version " + mod.version());
		}
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscription != null && MODS.containsKey(subscription.modid())) {
				MinecraftForge.EVENT_BUS.register(subscriber);
			}
		}
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(ITEMS));
		if (client) {
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		System.out.println(ITEMS.entries.size() + " items registered, " + ModelLoader.BINDINGS.size() + " models bound");
		for (KeyBinding key : MC.field_71474_y.keyBindings) {
			System.out.println("Key " + key.description + ": " + I18n.func_135052_a(key.description) + ", in " + key.category);
		}

		// After start-up this reads commands from standard input instead of running the game loop.
		// It spawns the viewer itself at full health and distance 0.
		run("spawn self " + username + " 20 20 0");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty() && !run(line.trim())) {
					System.out.println("Can't read: " + line);
				}
			} catch (Exception e) {
				System.out.println("Can't read: " + line + " (" + e + ")");
			}
		}
	}

	private static List<String> classNames(File jar) throws Exception {
		List<String> paths = new ArrayList<String>();
		if (jar.isDirectory()) {
			try (Stream<Path> files = Files.walk(jar.toPath())) {
				files.forEach(file -> paths.add(jar.toPath().relativize(file).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile file = new JarFile(jar)) {
				for (JarEntry entry : Collections.list(file.entries())) {
					paths.add(entry.getName());
				}
			}
		}
		List<String> names = new ArrayList<String>();
		for (String path : paths) {
			if (path.endsWith(".class")) {
				names.add(path.substring(0, path.length() - 6).replace('/', '.'));
			}
		}
		return names;
	}

	/**
	 * Carries out one command; false for one it doesn't know. A line that throws changes nothing.
	 */
	private static boolean run(String line) throws Exception {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "items":
			for (String name : ITEMS.entries.keySet()) {
				System.out.println(name);
			}
			return true;
		case "models":
			ModelLoader.BINDINGS.forEach((item, model) -> System.out.println(item + " -> " + model));
			return true;
		case "config":
			String[] parts = line.split(" +", 3);
			return config(parts[1], parts.length > 2 ? parts[2] : null);
		case "spawn":
			return spawn(words);
		case "team":
			Team.EnumVisible visibility = Team.EnumVisible.valueOf(words[2].replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ROOT));
			List<String> members = new ArrayList<String>();
			for (int i = 3; i < words.length; i++) {
				EntityLivingBase member = find(words[i]);
				members.add(member instanceof EntityPlayer ? words[i] : member.func_110124_au().toString());
			}
			ScorePlayerTeam team = TEAMS.computeIfAbsent(words[1], name -> new ScorePlayerTeam());
			team.visibility = visibility;
			for (String member : members) {
				SCOREBOARD.teams.put(member, team);
			}
			return true;
		case "score":
			int points = Integer.parseInt(words[3]);
			SCOREBOARD.displaySlots[2] = OBJECTIVES.computeIfAbsent(words[1], ScoreObjective::new);
			SCOREBOARD.func_96529_a(words[2], SCOREBOARD.displaySlots[2]).points = points;
			return true;
		case "look":
			MC.func_175598_ae().field_147941_i = words[1].equals("-") ? null : find(words[1]);
			return true;
		case "hud":
			if (!words[1].matches("on|off")) {
				return false;
			}
			MC.field_71474_y.field_74319_N = words[1].equals("off");
			return true;
		case "key":
			for (KeyBinding key : MC.field_71474_y.keyBindings) {
				if (key.description.equals(words[1]) && words[2].matches("down|up")) {
					key.field_74513_e = words[2].equals("down");
					return true;
				}
			}
			return false;
		case "render":
			EntityLivingBase viewer = MC.field_71439_g;
			for (EntityLivingBase entity : ENTITIES) {
				Gui.DRAWN.clear();
				boolean canceled = MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre<EntityLivingBase>(entity,
						entity.field_70165_t - viewer.field_70165_t, entity.field_70163_u - viewer.field_70163_u, entity.field_70161_v - viewer.field_70161_v));
				System.out.println(entity.func_70005_c_() + ": " + (!canceled ? "left to the game" : Gui.DRAWN.isEmpty() ? "no nameplate" : String.join(" ", Gui.DRAWN)));
			}
			return true;
		default:
			return false;
		}
	}

	/**
	 * Opens the mod's config menu and prints it, or sets CATEGORY/KEY=VALUE in it, presses Done and
	 * prints the entry as read back.
	 */
	private static boolean config(String modid, String assignment) throws Exception {
		GuiConfig gui = openConfig(modid);
		if (assignment == null) {
			System.out.println(EnumChatFormatting.func_110646_a(gui.title));
			for (IConfigElement element : gui.configElements) {
				ConfigCategory category = ((ConfigElement) element).category;
				System.out.println("[" + category.getName() + "]");
				for (String key : category.getPropertyOrder()) {
					System.out.println("  " + key + "=" + category.get(key).getString());
				}
			}
			return true;
		}
		String entry = assignment.substring(0, assignment.indexOf('='));
		find(gui, entry).setValue(assignment.substring(entry.length() + 1));
		gui.pressDone();
		System.out.println(entry + "=" + find(openConfig(modid), entry).getString());
		return true;
	}

	private static GuiConfig openConfig(String modid) throws Exception {
		IModGuiFactory factory = (IModGuiFactory) Class.forName(MODS.get(modid).guiFactory(), true, loader).newInstance();
		factory.initialize(MC);
		return (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
	}

	private static Property find(GuiConfig gui, String entry) {
		String name = entry.substring(0, entry.indexOf('/')), key = entry.substring(name.length() + 1);
		for (IConfigElement element : gui.configElements) {
			ConfigCategory category = ((ConfigElement) element).category;
			if (category.getName().equals(name) && category.containsKey(key)) {
				return category.get(key);
			}
		}
		throw new IllegalArgumentException("No entry " + entry);
	}

	private static EntityLivingBase find(String name) {
		for (EntityLivingBase entity : ENTITIES) {
			if (entity.func_70005_c_().equals(name)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("No entity " + name);
	}

	/**
	 * spawn KIND NAME HEALTH MAX DISTANCE [OWNER]
	 */
	private static boolean spawn(String[] words) {
		float health = Float.parseFloat(words[3]), maxHealth = Float.parseFloat(words[4]);
		double distance = Double.parseDouble(words[5]);
		String owner = words.length > 6 ? find(words[6]).func_110124_au().toString() : "";
		GameProfile profile = new GameProfile(UUID.randomUUID(), words[2]);
		EntityLivingBase entity;
		switch (words[1]) {
		case "self":
			ENTITIES.remove(MC.field_71439_g);
			WORLD.field_73010_i.remove(MC.field_71439_g);
			entity = MC.field_71439_g = new EntityPlayerSP(WORLD, profile);
			break;
		case "player":
			entity = new EntityOtherPlayerMP(WORLD, profile);
			break;
		case "mob":
			entity = new EntityZombie(WORLD);
			break;
		case "villager":
			entity = new EntityVillager(WORLD);
			break;
		case "tame":
			entity = new EntityTameable(WORLD);
			((EntityTameable) entity).ownerId = owner;
			break;
		case "horse":
			entity = new EntityHorse(WORLD);
			((EntityHorse) entity).ownerId = owner;
			break;
		default:
			return false;
		}
		if (entity instanceof EntityPlayer) {
			WORLD.field_73010_i.add((EntityPlayer) entity);
		} else if (!words[2].equals("-")) {
			entity.customName = words[2];
		}
		entity.health = health;
		entity.maxHealth = maxHealth;
		entity.field_70165_t = distance;
		ENTITIES.add(entity);
		return true;
	}
}
