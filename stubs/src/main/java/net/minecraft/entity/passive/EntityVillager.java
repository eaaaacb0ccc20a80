// Stand-in for Minecraft's EntityVillager (not the real game).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityVillager extends EntityLivingBase {
	public EntityVillager(World world) {
		super(world);
	}
}
