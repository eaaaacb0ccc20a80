// Stand-in for Forge's RenderLivingEvent (not the real Forge); x, y, z are relative to the camera.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent<T extends EntityLivingBase> extends Event {
	public final T entity;
	public final double x, y, z;

	public RenderLivingEvent(T entity, double x, double y, double z) {
		this.entity = entity;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static abstract class Specials<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Specials(T entity, double x, double y, double z) {
			super(entity, x, y, z);
		}

		/** Posted before the nameplate is drawn; canceled, the game draws none. */
		public static class Pre<T extends EntityLivingBase> extends Specials<T> {
			public Pre(T entity, double x, double y, double z) {
				super(entity, x, y, z);
			}
		}
	}
}
