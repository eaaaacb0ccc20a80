/*
 * Checks that ItemRegistry fills AquacultureItems on the item registry event and binds models only
 * on the client side. The class is put on the event bus once for all tests. Each test then starts
 * with an emptied model binding table, the client side and a fresh registry that has already
 * received the item event. Because of that setup, bindsNoModelsOnTheServer must switch the side
 * after it and before posting the model event.
 */
package com.selrevel.aquaculture.common.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class ItemRegistryTest {
	private IForgeRegistry<Item> registry;

	@BeforeClass
	public static void subscribe() {
		// The modid must match, since the stub Main registers a subscriber only when its modid
		// belongs to a loaded mod.
		assertEquals("aquaculture", ItemRegistry.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
		MinecraftForge.EVENT_BUS.register(ItemRegistry.class);
	}

	@Before
	public void registerItems() {
		// BINDINGS is static and would keep the previous test's entries, so it is cleared before
		// each test.
		ModelLoader.BINDINGS.clear();
		FMLCommonHandler.instance().side = Side.CLIENT;
		registry = new IForgeRegistry<Item>();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(registry));
	}

	@Test
	public void registersEveryItemUnderItsOwnName() throws Exception {
		Set<String> names = new HashSet<String>();
		// getFields returns every public field, so any public field that is not an Item would fail
		// this cast.
		for (Field field : AquacultureItems.class.getFields()) {
			Item item = (Item) field.get(null);
			assertNotNull(field.getName(), item);
			assertTrue(item.getRegistryName(), item.getRegistryName().startsWith("aquaculture:"));
			assertEquals(item, registry.entries.get(item.getRegistryName()));
			names.add(item.getRegistryName());
		}
		// 44 distinct names together with 44 registry entries show that no two fields share a name
		// and that nothing else was registered.
		assertEquals(44, names.size());
		assertEquals(44, registry.entries.size());
	}

	@Test
	public void bindsModelsOnTheClient() {
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		// 295 is every metadata binding across all items. fish@103 and fish@104 share one model,
		// so bindings can outnumber model files.
		assertEquals(295, ModelLoader.BINDINGS.size());
		assertEquals("aquaculture:iron_fishing_rod_cast#inventory", ModelLoader.BINDINGS.get("aquaculture:iron_fishing_rod@1").toString());
		assertEquals("aquaculture:loot/seaweed#inventory", ModelLoader.BINDINGS.get("aquaculture:food@0").toString());
		assertEquals("aquaculture:loot/neptunium_ingot#inventory", ModelLoader.BINDINGS.get("aquaculture:loot@1").toString());
		assertEquals("aquaculture:fish/Pumpking#inventory", ModelLoader.BINDINGS.get("aquaculture:fish@103").toString());
		assertEquals("aquaculture:fish/Pumpking#inventory", ModelLoader.BINDINGS.get("aquaculture:fish@104").toString());
		assertEquals("aquaculture:neptunium_chestplate#inventory", ModelLoader.BINDINGS.get("aquaculture:neptunium_chestplate@0").toString());
	}

	@Test
	public void bindsNoModelsOnTheServer() {
		FMLCommonHandler.instance().side = Side.SERVER;
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		assertTrue(ModelLoader.BINDINGS.isEmpty());
	}
}
