// Stand-in for Forge's Mod annotation (not the real Forge).
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	String name() default "";

	String version() default "";

	String acceptedMinecraftVersions() default "";

	String acceptableRemoteVersions() default "";

	boolean clientSideOnly() default false;

	String updateJSON() default "";

	String guiFactory() default "";

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventBusSubscriber {
		/**
		 * Required here, whereas Forge gives it a default.
		 */
		String modid();
	}
}
