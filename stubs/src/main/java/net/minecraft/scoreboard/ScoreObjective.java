// Stand-in for Minecraft's ScoreObjective (not the real game).
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class ScoreObjective {
	private final String displayName;
	final Map<String, Score> scores = new HashMap<String, Score>();

	public ScoreObjective(String displayName) {
		this.displayName = displayName;
	}

	public String func_96678_d() {
		return displayName;
	}
}
