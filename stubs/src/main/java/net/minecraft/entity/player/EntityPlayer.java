// Stand-in for Minecraft's EntityPlayer (not the real game).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A profile with a null id gives a null UUID, unlike Minecraft, which derives one.
 */
public abstract class EntityPlayer extends EntityLivingBase {
	private final GameProfile profile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
		uniqueID = profile.getId();
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	@Override
	public String func_70005_c_() {
		return profile.getName();
	}
}
