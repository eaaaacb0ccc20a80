// Stand-in for Minecraft's EntityTameable (not the real game).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityTameable extends EntityLivingBase {
	/** The owner's UUID as text, set by the host; empty while untamed. */
	public String ownerId = "";

	public EntityTameable(World world) {
		super(world);
	}

	/**
	 * @return the owner, if it is in the world
	 */
	public EntityLivingBase func_70902_q() {
		for (EntityPlayer player : field_70170_p.field_73010_i) {
			if (player.func_110124_au().toString().equals(ownerId)) {
				return player;
			}
		}
		return null;
	}

	public boolean func_70909_n() {
		return !ownerId.isEmpty();
	}
}
