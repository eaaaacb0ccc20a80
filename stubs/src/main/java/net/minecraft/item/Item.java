// Stand-in for Minecraft's Item (not the real game).
package net.minecraft.item;

public class Item {
	private String registryName;

	public Item setRegistryName(String modId, String name) {
		registryName = modId + ":" + name;
		return this;
	}

	public String getRegistryName() {
		return registryName;
	}
}
