/*
 * Wires this mod's items into Forge's registry events: item registration is handed off to
 * AquacultureItems.register, and on the client every item and metadata value is bound to an
 * inventory model. Fishing rods get two models each, with metadata 0 mapped to the plain model and
 * metadata 1 to the matching "_cast" model. The food, loot and fish items carry many variants in
 * one item, and the position of each name in its array is the metadata value it is bound to. Items
 * with a single look bind only metadata 0.
 */
package com.selrevel.aquaculture.common.registry;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "aquaculture")
public final class ItemRegistry {
	/**
	 * Runs when Forge opens the Item registry; Forge fires this before ModelRegistryEvent, so
	 * registerModels runs after this handler.
	 */
	@SubscribeEvent
	public static void onItemRegistry(RegistryEvent.Register<Item> event) {
		// Passes the live registry through unchanged; AquacultureItems decides which items are
		// added.
		AquacultureItems.register(event.getRegistry());
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void registerModels(ModelRegistryEvent event) {
		// Runtime side check; the whole body runs only when the running side reports itself as
		// client.
		if (FMLCommonHandler.instance().getSide().isClient()) {

			// A ModelResourceLocation of "aquaculture:fishing_rod" with variant "inventory" names
			// the item model in the aquaculture resource domain; the wooden rod's models carry no
			// material prefix, unlike every other rod below.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.woodenFishingRod, 0, new ModelResourceLocation("aquaculture:fishing_rod", "inventory"));
			// The same item at metadata 1 renders the "_cast" model, so a rod stack shows a
			// different model depending only on its metadata value.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.woodenFishingRod, 1, new ModelResourceLocation("aquaculture:fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.ironFishingRod, 0, new ModelResourceLocation("aquaculture:iron_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.ironFishingRod, 1, new ModelResourceLocation("aquaculture:iron_fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.goldFishingRod, 0, new ModelResourceLocation("aquaculture:gold_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.goldFishingRod, 1, new ModelResourceLocation("aquaculture:gold_fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.diamondFishingRod, 0, new ModelResourceLocation("aquaculture:diamond_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.diamondFishingRod, 1, new ModelResourceLocation("aquaculture:diamond_fishing_rod_cast", "inventory"));

			// The admin rods follow the same two-model pattern; each new rod needs both metadata
			// lines, or the missing value gets no custom model from this method.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminFishingRod, 0, new ModelResourceLocation("aquaculture:admin_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminFishingRod, 1, new ModelResourceLocation("aquaculture:admin_fishing_rod_cast", "inventory"));


			ModelLoader.setCustomModelResourceLocation(AquacultureItems.blazeFishingRod, 0, new ModelResourceLocation("aquaculture:blaze_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.blazeFishingRod, 1, new ModelResourceLocation("aquaculture:blaze_fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminBlazeFishingRod, 0, new ModelResourceLocation("aquaculture:admin_blaze_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminBlazeFishingRod, 1, new ModelResourceLocation("aquaculture:admin_blaze_fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodFishingRod, 0, new ModelResourceLocation("aquaculture:blood_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodFishingRod, 1, new ModelResourceLocation("aquaculture:blood_fishing_rod_cast", "inventory"));

			// Model names here mirror the field name in snake case, with "_cast" appended for
			// metadata 1.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminFishingRodTest, 0, new ModelResourceLocation("aquaculture:admin_fishing_rod_test", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.adminFishingRodTest, 1, new ModelResourceLocation("aquaculture:admin_fishing_rod_test_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.legendaryFishingRod, 0, new ModelResourceLocation("aquaculture:legendary_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.legendaryFishingRod, 1, new ModelResourceLocation("aquaculture:legendary_fishing_rod_cast", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.eventFishingRod, 0, new ModelResourceLocation("aquaculture:event_fishing_rod", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.eventFishingRod, 1, new ModelResourceLocation("aquaculture:event_fishing_rod_cast", "inventory"));


			// Array index equals the metadata of metaFoodItem, so inserting or reordering a name
			// shifts the model of every later metadata value; for example index 3 yields
			// "aquaculture:loot/fish_fillet_raw".
			final String[] food = new String[]{
					"seaweed",
					"algae",
					"whale_steak_raw",
					"fish_fillet_raw",
					"fish_fillet_cooked",
					"whale_steak_cooked",
					"whale_burger",
					"frog_legs_raw",
					"frog_legs_cooked",
					"turtle_soup",
					"sushi"
			};
			// Metadata runs from 0 to food.length - 1; a metadata value at or past the array
			// length gets no custom model here.
			for (int meta = 0; meta < food.length; meta++) {
				// Food models are looked up under the "loot/" path, the same folder the loot item
				// uses.
				ModelLoader.setCustomModelResourceLocation(AquacultureItems.metaFoodItem, meta, new ModelResourceLocation("aquaculture:loot/" + food[meta], "inventory"));
			}

			// Index equals metaLootItem metadata, counted from 0: driftwood is 0, neptunium_ingot
			// 1, tin_can 2, message_in_a_bottle 3, box 4, lockbox 5. New loot names must be
			// appended at the end to keep existing metadata values on their current models.
			final String[] loot = new String[]{
					"driftwood",
					"neptunium_ingot",
					"tin_can",
					"message_in_a_bottle",
					"box",
					"lockbox",
					"treasure_chest",
					"neptunes_bounty",
					"cinder_shard",
					"prehistoric_rib",
					"prehistoric_scapula",
					"prehistoric_skull",
					"prehistoric_tibia",
					"prehistoric_vertebra",
					"skeletal_hand",
					"skeletal_tail",
					"fossil",
					"prehistoric_skeleton",
					"dragon_sword_blade",
					"dragon_sword_hilt",
					"omni_geode",
					"petrified_egg",
					"golden_relic",
					"carving_knife",
					"bat_sword_blade",
					"bat_sword_hilt",
					"christmas_sword_blade",
					"christmas_sword_hilt",
					"christmas_sword_tip",
					"ham_sword_blade",
					"ham_sword_hilt",
					"slap_sword_blade",
					"slap_sword_hilt",
					"umbrella_sword_blade",
					"umbrella_sword_hilt",
					"water_chest",
					"magma_geode",
					"winners_list",
					"big_carving_knife",
					"blood_drop",
					"blood_ingot",
					"blood_vial",
					"blood_bobber",
					"blood_coil",
					"blood_rod",
					"blood_string",
					"trophy_fish",
					"chaotic_staff_of_power_blade",
					"chaotic_staff_of_power_hilt",
					"space_ship_t1",
					"pixel",
					"crystal_erchius_fuel",
					"liquid_erchius_fuel",
					"durasteel_bar",
					"durasteel_ore",
					"aegis",
					"aegisalt_ore",
					"electronics_st1",
					"refined_aegisalt",
					"space_ship_t2",
					"feroz",
					"ferozium_ore",
					"optronics_st2",
					"refined_ferozium",
					"space_ship_t3",
					"quantronics_st3",
					"refined_violium",
					"space_ship_t4",
					"viol",
					"violium_ore",
					"solar",
					"solarium_ore",
					"solarium_star",
					"ship_locker",
					"fuel_hatch",
					"tech_station",
					"space_ship_experimental",
					"soap",
					"astromogus",
					"starship_off",
					"starship_on"
			};
			// Same index-to-metadata loop as the food block, bound to metaLootItem instead.
			for (int meta = 0; meta < loot.length; meta++) {
				ModelLoader.setCustomModelResourceLocation(AquacultureItems.metaLootItem, meta, new ModelResourceLocation("aquaculture:loot/" + loot[meta], "inventory"));
			}

			// Tools, weapons and armor below have one look each, so only metadata 0 is bound.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumPickaxe, 0, new ModelResourceLocation("aquaculture:neptunium_pickaxe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumShovel, 0, new ModelResourceLocation("aquaculture:neptunium_shovel", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumAxe, 0, new ModelResourceLocation("aquaculture:neptunium_axe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumHoe, 0, new ModelResourceLocation("aquaculture:neptunium_hoe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumSword, 0, new ModelResourceLocation("aquaculture:neptunium_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.fossilPickaxe, 0, new ModelResourceLocation("aquaculture:fossil_pickaxe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.dragonSword, 0, new ModelResourceLocation("aquaculture:dragon_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.batSword, 0, new ModelResourceLocation("aquaculture:bat_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.christmasSword, 0, new ModelResourceLocation("aquaculture:christmas_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.hamSword, 0, new ModelResourceLocation("aquaculture:ham_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.slapSword, 0, new ModelResourceLocation("aquaculture:slap_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.umbrellaSword, 0, new ModelResourceLocation("aquaculture:umbrella_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodAxe, 0, new ModelResourceLocation("aquaculture:blood_axe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodHammer, 0, new ModelResourceLocation("aquaculture:blood_hammer", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodPickaxe, 0, new ModelResourceLocation("aquaculture:blood_pickaxe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.bloodSword, 0, new ModelResourceLocation("aquaculture:blood_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.volcanoSword, 0, new ModelResourceLocation("aquaculture:volcano_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.busterSword, 0, new ModelResourceLocation("aquaculture:buster_sword", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.voyager, 0, new ModelResourceLocation("aquaculture:voyager", "inventory"));
			// Field names here are used exactly as declared in AquacultureItems; the model path is
			// written out separately and does not have to follow the field name.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.golden_pickaxe, 0, new ModelResourceLocation("aquaculture:golden_pickaxe", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.genesis_pickaxe, 0, new ModelResourceLocation("aquaculture:genesis_pickaxe", "inventory"));

			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumHelmet, 0, new ModelResourceLocation("aquaculture:neptunium_helmet", "inventory"));
			// The chestplate model is named "neptunium_chestplate" while the field is
			// neptuniumPlate; likewise neptuniumLegs maps to "neptunium_leggings", so the model
			// path cannot be derived from the field name.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumPlate, 0, new ModelResourceLocation("aquaculture:neptunium_chestplate", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumLegs, 0, new ModelResourceLocation("aquaculture:neptunium_leggings", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.neptuniumBoots, 0, new ModelResourceLocation("aquaculture:neptunium_boots", "inventory"));

			// Index equals metadata of the fish item, counted from 0, so bluegill is 0, perch 1,
			// gar 2 and bass 3, giving "aquaculture:fish/bass" for metadata 3. Later names are
			// written with capital letters and are placed into the path unchanged. From "Pumpking"
			// on, names come in consecutive pairs, so two metadata values share one model:
			// metadata 103 and 104 both bind to "aquaculture:fish/Pumpking", and each later pair
			// follows the same way. Appending or removing a single entry anywhere shifts every
			// later metadata value, including those pairs.
			final String[] fish = new String[]{
					"bluegill",
					"perch",
					"gar",
					"bass",
					"muskellunge",
					"trout_brown",
					"catfish",
					"carp",
					"blowfish",
					"grouper_red",
					"salmon",
					"tuna",
					"swordfish",
					"shark",
					"whale",
					"squid",
					"jellyfish",
					"frog",
					"turtle",
					"leech",
					"pirahna",
					"electric_eel",
					"tambaqui",
					"arapaima",
					"cod",
					"pollock",
					"herring",
					"halibut",
					"salmon_pink",
					"trout_rainbow",
					"blackfish",
					"capitaine",
					"boulti",
					"bagrid",
					"syndontis",
					"shrooma_red",
					"shrooma_brown",
					"goldfish",
					"fish_bones",
					"angler",
					"crimsonfish",
					"legend",
					"glacierfish",
					"mutant_carp",
					"mermaid",
					"pirate_ship",
					"diver",
					"one_ring",
					"bulbasaur",
					"spongebob",
					"plankton",
					"sea_witch",
					"stingray",
					"bream",
					"crab",
					"Shrimp",
					"Clam",
					"Submarine",
					"Crayfish",
					"Sturgeon",
					"Walleye",
					"Anchovy",
					"Chub",
					"Trout",
					"Flounder",
					"Shad",
					"Lava_Eel",
					"Void_Salmon",
					"Sea_Cucumber",
					"Beefish",
					"Unic_Fish",
					"Bunnyfish",
					"Pixiefish",
					"Slimefish",
					"Cat_Fish",
					"Trophy",
					"Blood_Squid",
					"Dreadnautilus",
					"Blood_Shark",
					"Eye_Fish",
					"Starfish",
					"Zombie_Fish",
					"Jewelfish",
					"Mirage_Fish",
					"Angelfish",
					"Ichorfish",
					"Cursedfish",
					"Tunabeard",
					"Fishotron",
					"Dirtfish",
					"Princess_Fish",
					"Bone_Fish",
					"Golden_Carp",
					"Honeyfin",
					"Specular_Fish",
					"Boots",
					"Harpyfish",
					"Prismite",
					"Spiderfish",
					"Rockfish",
					"Zephyr_Fish",
					"Clownfish",
					"Tropical_Barracuda",
					"Pumpking",
					"Pumpking",
					"Spadefish",
					"Spadefish",
					"Ghoul_Fish",
					"Ghoul_Fish",
					"Leaf_Fish",
					"Leaf_Fish",
					"Flower_Fish",
					"Flower_Fish",
					"Frozen_Fish",
					"Frozen_Fish",
					"Bubblefish",
					"Bubblefish",
					"Moonfish",
					"Moonfish",
					"Christmas_Lightfish",
					"Christmas_Lightfish",
					"Mandarin",
					"Mandarin",
					"Icicle_Carp",
					"Icicle_Carp",
					"Princely_Frog",
					"Princely_Frog",
					"Ghostfish",
					"Ghostfish",
					"King_Salmon",
					"King_Salmon",
					"Fungus_Fish",
					"Fungus_Fish",
					"Brain_Jelly",
					"Brain_Jelly",
					"Sunfish",
					"Sunfish",
					"Sandstone_Fish",
					"Sandstone_Fish",
					"Inferno_Guppy",
					"Inferno_Guppy",
					"Neapolitan_Fish",
					"Neapolitan_Fish",
					"Scarffish",
					"Scarffish",
					"Royal_Herring",
					"Royal_Herring",
					"Tournament_Ticket",
					"Tournament_Ticket",
					"Tournament_Fish",
					"Tournament_Fish"
			};
			// Binds every index of the fish array to the fish item; the names resolve under the
			// "fish/" folder, not "loot/".
			for (int meta = 0; meta < fish.length; meta++) {
				ModelLoader.setCustomModelResourceLocation(AquacultureItems.fish, meta, new ModelResourceLocation("aquaculture:fish/" + fish[meta], "inventory"));
			}

			// Prepared dishes are separate items with one model each, so only metadata 0 is bound.
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.foodBakedFish, 0, new ModelResourceLocation("aquaculture:baked_fish", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.foodCrispyBass, 0, new ModelResourceLocation("aquaculture:crispy_bass", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.foodDishOTheSea, 0, new ModelResourceLocation("aquaculture:dish_o_the_sea", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.foodFishStew, 0, new ModelResourceLocation("aquaculture:fish_stew", "inventory"));
			ModelLoader.setCustomModelResourceLocation(AquacultureItems.foodFriedCalamari, 0, new ModelResourceLocation("aquaculture:fried_calamari", "inventory"));
		}
	}
}
