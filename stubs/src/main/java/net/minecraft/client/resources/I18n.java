// Stand-in for Minecraft's I18n (not the real game): English texts from the mods' lang files.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> TEXTS = new HashMap<String, String>();

	/**
	 * Loads the key=value lines of assets/MODID/lang/en_US.lang, if the mod has one.
	 */
	public static void load(ClassLoader loader, String modid) throws IOException {
		InputStream in = loader.getResourceAsStream("assets/" + modid + "/lang/en_US.lang");
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				int equals = line.indexOf('=');
				if (equals > 0 && !line.startsWith("#")) {
					TEXTS.put(line.substring(0, equals), line.substring(equals + 1));
				}
			}
		}
	}

	/**
	 * @return the text of the key formatted with the args, or the key itself when it has none
	 */
	public static String func_135052_a(String key, Object... args) {
		String text = TEXTS.get(key);
		return text == null ? key : String.format(text, args);
	}
}
