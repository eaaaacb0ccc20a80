// Stand-in for Forge's item registry (not the real Forge): keeps entries by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class IForgeRegistry<V extends Item> {
	public final Map<String, V> entries = new LinkedHashMap<String, V>();

	public void register(V value) {
		String name = value.getRegistryName();
		if (name == null || entries.containsKey(name)) {
			throw new IllegalArgumentException("Bad or taken registry name " + name + " for " + value);
		}
		entries.put(name, value);
	}
}
