// Stand-in for Forge's ConfigCategory (not the real Forge).
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {
	private final String name;
	private String comment;
	/** In property order. */
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	boolean changed;

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean containsKey(String key) {
		return properties.containsKey(key);
	}

	public Property get(String key) {
		return properties.get(key);
	}

	public void put(String key, Property property) {
		properties.put(key, property);
		changed = true;
	}

	public void remove(String key) {
		properties.remove(key);
		changed = true;
	}

	/**
	 * @return a copy, so the caller may remove properties while it iterates
	 */
	public List<String> getPropertyOrder() {
		return new ArrayList<String>(properties.keySet());
	}

	/**
	 * Moves the given keys, all of this category, to the front in that order.
	 */
	public void setPropertyOrder(List<String> order) {
		Map<String, Property> rest = new LinkedHashMap<String, Property>(properties);
		properties.clear();
		for (String key : order) {
			properties.put(key, rest.remove(key));
		}
		properties.putAll(rest);
	}
}
