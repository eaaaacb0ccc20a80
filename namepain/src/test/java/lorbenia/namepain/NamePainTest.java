/*
 * Drives NameplateRenderer and the mod's config through the stub game. start runs the mod's
 * preinit once into a temporary folder and keeps the file it wrote as the defaults. Before each
 * test that file is written back, Config reloaded, the holiday flags turned off and a fresh world
 * built with the viewer "Me" at the origin. render posts the render event and reads back what the
 * stub Gui recorded. Expected strings therefore list plate colour, text colour and text for each
 * label, the lower label first.
 */
package lorbenia.namepain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mojang.authlib.GameProfile;

import lorbenia.namepain.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Team;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class NamePainTest {
	/**
	 * One folder serves the whole class, because NamePain's config file is set once in start.
	 */
	@ClassRule
	public static final TemporaryFolder FOLDER = new TemporaryFolder();
	private static String defaults;
	/**
	 * The stub Minecraft is one shared instance, so its player, HUD flag, camera target and key
	 * state are reset before each test.
	 */
	private static final Minecraft MC = Minecraft.func_71410_x();
	private World world;

	@BeforeClass
	public static void start() throws Exception {
		I18n.load(NamePain.class.getClassLoader(), NamePain.MOD_ID);
		new NamePain().preInit(new FMLPreInitializationEvent(FOLDER.getRoot()));
		defaults = read();
	}

	@Before
	public void resetConfigAndWorld() throws Exception {
		// Writing the file is not enough on its own: the config object must reload it, and Config
		// must copy the values into its static fields.
		Files.write(NamePain.configFile.toPath(), defaults.getBytes(StandardCharsets.UTF_8));
		NamePain.config.load();
		Config.reload();
		// The holiday flags are forced off after the reload, so expected strings carry no heart
		// and no reversed colours.
		Config.doValentines = Config.doAprilFools = false;
		world = new World();
		MC.field_71439_g = new EntityPlayerSP(world, new GameProfile(UUID.randomUUID(), "Me"));
		world.field_73010_i.add(MC.field_71439_g);
		MC.field_71474_y.field_74319_N = false;
		// Clears the camera target, which would otherwise put a named mob in view.
		MC.func_175598_ae().field_147941_i = null;
		NamePain.keyShowCulled.field_74513_e = false;
	}

	private static String read() throws Exception {
		return new String(Files.readAllBytes(NamePain.configFile.toPath()), StandardCharsets.UTF_8);
	}

	private EntityOtherPlayerMP player(String name, float health) {
		EntityOtherPlayerMP player = new EntityOtherPlayerMP(world, new GameProfile(UUID.randomUUID(), name));
		player.health = health;
		world.field_73010_i.add(player);
		return player;
	}

	private <T extends EntityLivingBase> T named(T entity, String name) {
		entity.customName = name;
		return entity;
	}

	/** What the nameplate drew, "" for nothing, or null when it was left to the game. */
	private String render(EntityLivingBase entity) {
		Gui.DRAWN.clear();
		boolean canceled = MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre<EntityLivingBase>(entity, entity.field_70165_t, 0, 0));
		// The regex strips each rectangle's coordinates and keeps only its colour. A cancelled
		// event with nothing drawn joins to "", which stands for a suppressed nameplate.
		return canceled ? String.join(" ", Gui.DRAWN).replaceAll(" \\(\\S*\\)-\\(\\S*\\)", "") : null;
	}

	@Test
	public void startWritesDefaultsAndRegistersTheKey() {
		// The defaults show how keys are spelled, including the plate alpha written as a fraction.
		assertTrue(defaults, defaults.contains("[Settings]\nB:Apply to mobs=true\n"));
		assertTrue(defaults, defaults.contains("[Plate at full health]\nI:Red=0\nI:Green=0\nI:Blue=0\nD:Alpha=0.25\n"));
		assertTrue(MC.field_71474_y.keyBindings.contains(NamePain.keyShowCulled));
		assertEquals("Name Pain", NamePain.keyShowCulled.category);
		assertEquals("Show culled names", I18n.func_135052_a(NamePain.keyShowCulled.description));
	}

	@Test
	public void readsAHandWrittenFile() throws Exception {
		Files.write(NamePain.configFile.toPath(), ("[Settings]\nI:Visible range=-5\nB:Old key=true\n"
			+ "[Name at full health]\nI:Red=abc\n[Name at no health]\nI:Green=300\n[Plate at full health]\nI:Alpha=0.5\n")
			.getBytes(StandardCharsets.UTF_8));
		Config.reload();
		// 0 rather than 25 shows that a negative range is clamped before squaring.
		assertEquals(0, Config.visibleRangeSq);
		// The unreadable Red falls back to its default of 255, and Green 300 is capped at 255.
		assertEquals(255, Config.nameMaxR);
		assertEquals(255, Config.nameMinG);
		// 0.5 is a fraction of 255 and rounds to 128, even though it was written under an I: key.
		assertEquals(128, Config.plateMaxA);
		String text = read();
		// Reloading rewrites the file: unknown keys are dropped, missing ones are filled with
		// defaults, and the alpha is written back as D:.
		assertFalse(text, text.contains("Old key"));
		assertTrue(text, text.contains("B:Apply to mobs=true\n"));
		assertTrue(text, text.contains("I:Blue=0\nD:Alpha=0.5\n"));
	}

	@Test
	public void doneInTheMenuAppliesTheChange() throws Exception {
		// The menu is reached as the game reaches it, through the factory class named in the Mod
		// annotation.
		IModGuiFactory factory = (IModGuiFactory)Class.forName(NamePain.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		GuiConfig gui = (GuiConfig)factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
		assertEquals("\u00a74Name Pain", gui.title);
		IConfigElement settings = gui.configElements.get(0);
		assertEquals("Settings", ((ConfigElement)settings).category.getName());
		((ConfigElement)settings).category.get("Visible range").setValue("10");
		gui.pressDone();
		// Done saves and reloads, and 10 becomes 100 because Config keeps the range squared.
		assertEquals(100, Config.visibleRangeSq);
		assertTrue(read().contains("I:Visible range=10\n"));

		((ConfigElement)Config.configElements.get(0)).category.get("Visible range").setValue("20");
		// A change event for another modid must not reload anything, so the edited 20 is ignored
		// and 100 stays.
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals(100, Config.visibleRangeSq);
	}

	@Test
	public void colorsAPlayerByHealth() {
		// At 20 of 20 the plate is quarter-opaque black and the text white. At 0 the plate red is
		// 0xC0 and the text pure red. 10 sits halfway: 0x60 and 0x80 are half of 0xC0 and 0xFF,
		// rounded.
		assertEquals("#40000000 #FFFFFFFF Bob", render(player("Bob", 20)));
		assertEquals("#40600000 #FFFF8080 Bob", render(player("Bob", 10)));
		assertEquals("#40C00000 #FFFF0000 Bob", render(player("Bob", 0)));
	}

	@Test
	public void leavesOthersToTheGame() {
		// null means the event went uncancelled. By default the viewer's own player is left to the
		// game, and with applyToMobs off so is a named zombie.
		assertNull(render(MC.field_71439_g));
		Config.applyToMobs = false;
		assertNull(render(named(new EntityZombie(world), "Rex")));
		Config.playerClass = EntityPlayerSP.class;
		assertEquals("#40000000 #FFFFFFFF Me", render(MC.field_71439_g));
	}

	@Test
	public void hidesNamesWithTheHud() {
		MC.field_71474_y.field_74319_N = true;
		// "" means the game's plate was cancelled and nothing was drawn in its place.
		assertEquals("", render(player("Bob", 20)));
		Config.namesWithoutHUD = true;
		assertEquals("#40000000 #FFFFFFFF Bob", render(player("Bob", 20)));
	}

	@Test
	public void showsMobsThatAreNamedAndInView() {
		EntityZombie zombie = new EntityZombie(world);
		zombie.health = 10;
		// An injured zombie has no name to show until seeInjuredNames is on. With both injury
		// flags it counts as both named and in view.
		assertEquals("", render(zombie));
		Config.seeInjuredNames = Config.injuredAlwaysNamed = true;
		assertEquals("#40600000 #FFFF8080 Zombie", render(zombie));
		zombie.health = 20;
		// At full health a custom name alone is not enough; the zombie shows only once the camera
		// targets it.
		assertEquals("", render(named(zombie, "Rex")));
		MC.func_175598_ae().field_147941_i = zombie;
		assertEquals("#40000000 #FFFFFFFF Rex", render(zombie));

		EntityTameable tame = named(new EntityTameable(world), "Rex");
		// The named tame stays hidden until it has an owner. Making the viewer its owner lets the
		// default tamesAlwaysNamed put it in view.
		assertEquals("", render(tame));
		tame.ownerId = MC.field_71439_g.func_110124_au().toString();
		assertEquals("#40000000 #FFFFFFFF Rex", render(tame));

		// Under the defaults a villager shows with no custom name, and without
		// villagersAlwaysNamed it is hidden.
		assertEquals("#40000000 #FFFFFFFF Villager", render(new EntityVillager(world)));
		Config.villagersAlwaysNamed = false;
		assertEquals("", render(new EntityVillager(world)));
	}

	@Test
	public void cullsOutOfRangeUnlessTheKeyIsHeld() {
		EntityOtherPlayerMP bob = player("Bob", 20);
		// 65 blocks away is past the default visible range, so Bob is culled until the key is
		// held.
		bob.field_70165_t = 65;
		assertEquals("", render(bob));
		NamePain.keyShowCulled.field_74513_e = true;
		assertEquals("#40000000 #FFFFFFFF Bob", render(bob));
	}

	@Test
	public void hidesByTheOwnersTeam() {
		EntityTameable tame = named(new EntityTameable(world), "Rex");
		tame.ownerId = player("Bob", 20).func_110124_au().toString();
		ScorePlayerTeam team = new ScorePlayerTeam();
		// The tame has no team entry of its own, yet it is hidden, so the team used is that of its
		// owner, Bob.
		world.func_96441_U().teams.put("Bob", team);
		team.visibility = Team.EnumVisible.HIDE_FOR_OTHER_TEAMS;
		assertEquals("", render(tame));
		// Once Me shares the team, HIDE_FOR_OTHER_TEAMS no longer hides the tame.
		// HIDE_FOR_OWN_TEAM then hides it until Me leaves the team.
		world.func_96441_U().teams.put("Me", team);
		assertEquals("#40000000 #FFFFFFFF Rex", render(tame));
		team.visibility = Team.EnumVisible.HIDE_FOR_OWN_TEAM;
		assertEquals("", render(tame));
		world.func_96441_U().teams.remove("Me");
		assertEquals("#40000000 #FFFFFFFF Rex", render(tame));
		team.visibility = Team.EnumVisible.NEVER;
		assertEquals("", render(tame));
	}

	@Test
	public void stripsFormatting() {
		EntityZombie zombie = named(new EntityZombie(world), "\u00a7cRex");
		// alwaysRenderNameTag puts the full-health zombie in view. Without stripFormat the
		// section-sign code stays in the drawn text.
		zombie.alwaysRenderNameTag = true;
		assertEquals("#40000000 #FFFFFFFF \u00a7cRex", render(zombie));
		Config.stripFormat = true;
		assertEquals("#40000000 #FFFFFFFF Rex", render(zombie));
	}

	@Test
	public void drawsTheScoreAboveTheName() {
		ScoreObjective kills = new ScoreObjective("Kills");
		world.func_96441_U().displaySlots[2] = kills;
		world.func_96441_U().func_96529_a("Bob", kills).points = 7;
		// The score comes first because it is drawn first, below the name. Until applyToScores is
		// on, it keeps white on quarter-black while the name takes the half-health colours.
		assertEquals("#40000000 #FFFFFFFF 7 Kills #40600000 #FFFF8080 Bob", render(player("Bob", 10)));
		Config.applyToScores = true;
		assertEquals("#40600000 #FFFF8080 7 Kills #40600000 #FFFF8080 Bob", render(player("Bob", 10)));
	}
}
