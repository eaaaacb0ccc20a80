// Stand-in for Minecraft's EntityHorse (not the real game).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityHorse extends EntityLivingBase {
	/** The owner's UUID as text, set by the host; empty while untamed. */
	public String ownerId = "";

	public EntityHorse(World world) {
		super(world);
	}

	public String func_152119_ch() {
		return ownerId;
	}

	public boolean func_110248_bS() {
		return !ownerId.isEmpty();
	}
}
