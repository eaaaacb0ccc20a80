/*
 * Holds helpers for picking the strongest colour channel and for finding the scoreboard team of a
 * living entity. getTeam checks an entity's own team first and then tries the team of its owner.
 * It finds the owner through UUIDToPlayer, which compares UUIDs with equalUUIDs.
 */
package lorbenia.namepain;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.world.World;

public class Util {
	
	/**
	 * Returns the largest of the three channels, so (200, 50, 120) gives 200. When two channels
	 * tie, the result is the same value whichever branch is taken.
	 */
	public static float getVibrancy(int R, int G, int B) {
		if (R >= G && R >= B) {
			return R;
		} else {
			if (G >= B) {
				return G;
			} else {
				return B;
			}
		}
	}
	
	public static float getVibrancy(float R, float G, float B) {
		if (R >= G && R >= B) {
			return R;
		} else {
			if (G >= B) {
				return G;
			} else {
				return B;
			}
		}
	}
	
	/**
	 * Returns false if either side is null, including when both are null.
	 */
	public static boolean equalUUIDs(UUID first, UUID second) {
		if (first == null || second == null) {
			return false;
		}
		return first.getLeastSignificantBits() == second.getLeastSignificantBits() && first.getMostSignificantBits() == second.getMostSignificantBits();
	}
	
	/**
	 * Linear scan that returns the first entry whose func_110124_au() matches id. It returns null
	 * when nothing matches, and also for a null id, because equalUUIDs rejects null.
	 */
	public static EntityPlayer UUIDToPlayer(World world, UUID id) {
		for (int i = 0; i < world.field_73010_i.size(); i++) {
			if (equalUUIDs(id, world.field_73010_i.get(i).func_110124_au())) {
				return world.field_73010_i.get(i);
			}
		}
		return null;
	}
	
	public static ScorePlayerTeam getTeam(EntityLivingBase entity) {
		if (entity != null) {
			if (entity instanceof EntityPlayer) {
				// Players are looked up by profile name, while other entities below are looked up
				// by their UUID string.
				return ((EntityPlayer)entity).field_70170_p.func_96441_U().func_96509_i(((EntityPlayer)entity).func_146103_bH().getName());
			} else {
				ScorePlayerTeam team = entity.field_70170_p.func_96441_U().func_96509_i(entity.func_110124_au().toString());
				if (team != null) return team;
				if (entity instanceof EntityTameable) {
					// Recurses on the owner, and a null owner ends in the outer null branch.
					return getTeam(((EntityTameable)entity).func_70902_q());
				} else {
					if (entity instanceof EntityHorse) {
						try {
							// A malformed owner string makes UUID.fromString throw
							// IllegalArgumentException, which is caught below and gives null.
							return getTeam(UUIDToPlayer(entity.field_70170_p, UUID.fromString(((EntityHorse)entity).func_152119_ch())));
						} catch (IllegalArgumentException x) {
							return null;
						}
					} else {
						return null;
					}
				}
			}
		} else {
			return null;
		}
	}
}
