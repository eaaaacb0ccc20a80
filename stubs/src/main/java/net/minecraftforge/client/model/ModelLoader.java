// Stand-in for Forge's ModelLoader (not the real Forge): records which model each item and
// metadata is bound to.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** Keyed "registryName@meta". */
	public static final Map<String, ModelResourceLocation> BINDINGS = new LinkedHashMap<String, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (item.getRegistryName() == null) {
			throw new IllegalArgumentException("Item without registry name: " + item);
		}
		BINDINGS.put(item.getRegistryName() + "@" + metadata, model);
	}
}
