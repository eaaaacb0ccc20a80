// Stand-in for Forge's IConfigElement (not the real Forge).
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
}
