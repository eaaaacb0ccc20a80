/*
 * Holds one plain Item per mod item in public static fields that stay null until register runs.
 * register builds each Item, names it under the aquaculture namespace, adds it to the registry it
 * is handed and stores it in its field. Each of the 44 fields is assigned by exactly one call, so
 * reflection over the public fields, as ItemRegistryTest does, reaches every item. Calling
 * register again replaces every field with a new instance.
 */
package com.selrevel.aquaculture.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's items, set by register; each registry name is the name of the item's metadata-0
 * model in ItemRegistry.
 */
public final class AquacultureItems {
	/**
	 * Field names and registry names do not always match (woodenFishingRod is fishing_rod,
	 * neptuniumPlate is neptunium_chestplate). Code that maps one to the other must use the pairs
	 * written in register rather than derive one name from the other.
	 */
	public static Item woodenFishingRod, ironFishingRod, goldFishingRod, diamondFishingRod, adminFishingRod,
			blazeFishingRod, adminBlazeFishingRod, bloodFishingRod, adminFishingRodTest, legendaryFishingRod,
			eventFishingRod;
	public static Item metaFoodItem, metaLootItem, fish;
	public static Item neptuniumPickaxe, neptuniumShovel, neptuniumAxe, neptuniumHoe, neptuniumSword, fossilPickaxe,
			dragonSword, batSword, christmasSword, hamSword, slapSword, umbrellaSword, bloodAxe, bloodHammer,
			bloodPickaxe, bloodSword, volcanoSword, busterSword, voyager, golden_pickaxe, genesis_pickaxe;
	public static Item neptuniumHelmet, neptuniumPlate, neptuniumLegs, neptuniumBoots;
	public static Item foodBakedFish, foodCrispyBass, foodDishOTheSea, foodFishStew, foodFriedCalamari;

	public static void register(IForgeRegistry<Item> registry) {
		// The wooden rod takes the bare name fishing_rod. The aquaculture namespace keeps it apart
		// from the game's own fishing_rod.
		woodenFishingRod = register(registry, "fishing_rod");
		ironFishingRod = register(registry, "iron_fishing_rod");
		goldFishingRod = register(registry, "gold_fishing_rod");
		diamondFishingRod = register(registry, "diamond_fishing_rod");
		adminFishingRod = register(registry, "admin_fishing_rod");
		blazeFishingRod = register(registry, "blaze_fishing_rod");
		adminBlazeFishingRod = register(registry, "admin_blaze_fishing_rod");
		bloodFishingRod = register(registry, "blood_fishing_rod");
		adminFishingRodTest = register(registry, "admin_fishing_rod_test");
		legendaryFishingRod = register(registry, "legendary_fishing_rod");
		eventFishingRod = register(registry, "event_fishing_rod");

		// These three items are split by metadata. ItemRegistryTest expects models bound at
		// food@0, loot@1 and fish@103 and fish@104, against one binding per metadata 0 for the
		// others.
		metaFoodItem = register(registry, "food");
		metaLootItem = register(registry, "loot");
		fish = register(registry, "fish");

		neptuniumPickaxe = register(registry, "neptunium_pickaxe");
		neptuniumShovel = register(registry, "neptunium_shovel");
		neptuniumAxe = register(registry, "neptunium_axe");
		neptuniumHoe = register(registry, "neptunium_hoe");
		neptuniumSword = register(registry, "neptunium_sword");
		fossilPickaxe = register(registry, "fossil_pickaxe");
		dragonSword = register(registry, "dragon_sword");
		batSword = register(registry, "bat_sword");
		christmasSword = register(registry, "christmas_sword");
		hamSword = register(registry, "ham_sword");
		slapSword = register(registry, "slap_sword");
		umbrellaSword = register(registry, "umbrella_sword");
		bloodAxe = register(registry, "blood_axe");
		bloodHammer = register(registry, "blood_hammer");
		bloodPickaxe = register(registry, "blood_pickaxe");
		bloodSword = register(registry, "blood_sword");
		volcanoSword = register(registry, "volcano_sword");
		busterSword = register(registry, "buster_sword");
		voyager = register(registry, "voyager");
		golden_pickaxe = register(registry, "golden_pickaxe");
		genesis_pickaxe = register(registry, "genesis_pickaxe");

		neptuniumHelmet = register(registry, "neptunium_helmet");
		neptuniumPlate = register(registry, "neptunium_chestplate");
		neptuniumLegs = register(registry, "neptunium_leggings");
		neptuniumBoots = register(registry, "neptunium_boots");

		foodBakedFish = register(registry, "baked_fish");
		foodCrispyBass = register(registry, "crispy_bass");
		foodDishOTheSea = register(registry, "dish_o_the_sea");
		foodFishStew = register(registry, "fish_stew");
		foodFriedCalamari = register(registry, "fried_calamari");
	}

	/**
	 * Each item is a bare Item with no properties of its own. The fixed namespace has to equal the
	 * modid that ItemRegistryTest checks on the subscriber. The names passed in are all distinct,
	 * which the test confirms by counting 44 distinct names in 44 registry entries.
	 */
	private static Item register(IForgeRegistry<Item> registry, String name) {
		Item item = new Item().setRegistryName("aquaculture", name);
		registry.register(item);
		return item;
	}
}
