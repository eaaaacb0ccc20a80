// Stand-in for Minecraft's ScorePlayerTeam (not the real game).
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
	/** Whose nameplates of this team show. */
	public Team.EnumVisible visibility = Team.EnumVisible.ALWAYS;

	public Team.EnumVisible func_178770_i() {
		return visibility;
	}
}
