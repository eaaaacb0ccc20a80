// Stand-in for Minecraft's EntityOtherPlayerMP (not the real game).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
	public EntityOtherPlayerMP(World world, GameProfile profile) {
		super(world, profile);
	}
}
