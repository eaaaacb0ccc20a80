// Stand-in for Minecraft's ModelResourceLocation (not the real game); keeps the case of the path.
package net.minecraft.client.renderer.block.model;

public class ModelResourceLocation {
	private final String location;

	public ModelResourceLocation(String resource, String variant) {
		location = resource + "#" + variant;
	}

	@Override
	public String toString() {
		return location;
	}
}
