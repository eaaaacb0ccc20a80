// Stand-in for Minecraft's RenderManager (not the real game).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	public float field_78735_i, field_78732_j;
	/** The entity under the crosshair. */
	public Entity field_147941_i;
}
