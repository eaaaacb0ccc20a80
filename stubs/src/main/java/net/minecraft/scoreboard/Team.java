// Stand-in for Minecraft's Team (not the real game).
package net.minecraft.scoreboard;

public abstract class Team {
	public enum EnumVisible {
		ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
	}

	public boolean func_142054_a(Team other) {
		return other == this;
	}
}
