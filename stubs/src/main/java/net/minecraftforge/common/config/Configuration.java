// Stand-in for Forge's Configuration (not the real Forge): keeps its categories in a plain text
// file, a "[category]" line before the "T:key=value" line of each property, T its type's initial.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	public Configuration(File file, boolean caseSensitive) {
		this.file = file;
	}

	public ConfigCategory getCategory(String name) {
		ConfigCategory category = categories.get(name);
		if (category == null) {
			category = new ConfigCategory(name);
			categories.put(name, category);
		}
		return category;
	}

	/**
	 * Replaces every category with those in the file; a missing file loads as empty.
	 */
	public void load() {
		categories = new LinkedHashMap<String, ConfigCategory>();
		if (!file.exists()) {
			return;
		}
		try {
			ConfigCategory category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				int equals = line.indexOf('=');
				if (line.startsWith("[") && line.endsWith("]")) {
					category = getCategory(line.substring(1, line.length() - 1));
				} else if (category != null && equals > 2 && line.charAt(1) == ':') {
					String name = line.substring(2, equals);
					category.properties.put(name, new Property(name, line.substring(equals + 1), Property.Type.forInitial(line.charAt(0))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		for (ConfigCategory category : categories.values()) {
			text.append('[').append(category.getName()).append("]\n");
			category.changed = false;
			for (Property property : category.properties.values()) {
				text.append(property.getType().name().charAt(0)).append(':').append(property.getName()).append('=').append(property.getString()).append('\n');
				property.changed = false;
			}
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return whether a property was set, put or removed since the last load or save
	 */
	public boolean hasChanged() {
		for (ConfigCategory category : categories.values()) {
			if (category.changed) {
				return true;
			}
			for (Property property : category.properties.values()) {
				if (property.changed) {
					return true;
				}
			}
		}
		return false;
	}
}
