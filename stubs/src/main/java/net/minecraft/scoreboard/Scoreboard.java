// Stand-in for Minecraft's Scoreboard (not the real game).
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	/** Each member's team: players by name, other entities by UUID. */
	public final Map<String, ScorePlayerTeam> teams = new HashMap<String, ScorePlayerTeam>();
	/** Slot 2 shows below names. */
	public final ScoreObjective[] displaySlots = new ScoreObjective[19];

	public ScorePlayerTeam func_96509_i(String member) {
		return teams.get(member);
	}

	public ScoreObjective func_96539_a(int slot) {
		return displaySlots[slot];
	}

	public Score func_96529_a(String name, ScoreObjective objective) {
		Score score = objective.scores.get(name);
		if (score == null) {
			score = new Score();
			objective.scores.put(name, score);
		}
		return score;
	}
}
