// Stand-in for Minecraft's Entity (not the real game).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70131_O = 1.8F;
	protected UUID uniqueID = UUID.randomUUID();
	/** Set by the host: the name tag, empty for none, and whether it always shows. */
	public String customName = "";
	public boolean alwaysRenderNameTag;

	public Entity(World world) {
		field_70170_p = world;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	/**
	 * @return the name tag, or the kind of entity when it has none
	 */
	public String func_70005_c_() {
		return func_145818_k_() ? customName : getClass().getSimpleName().replace("Entity", "");
	}

	public boolean func_145818_k_() {
		return !customName.isEmpty();
	}

	public boolean func_174833_aM() {
		return alwaysRenderNameTag;
	}

	public IChatComponent func_145748_c_() {
		final String name = func_70005_c_();
		return () -> name;
	}

	public double func_70068_e(Entity other) {
		double x = field_70165_t - other.field_70165_t, y = field_70163_u - other.field_70163_u, z = field_70161_v - other.field_70161_v;
		return x * x + y * y + z * z;
	}
}
