// Stand-in for Minecraft's World (not the real game).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;

public class World {
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	private final Scoreboard scoreboard = new Scoreboard();

	public Scoreboard func_96441_U() {
		return scoreboard;
	}
}
