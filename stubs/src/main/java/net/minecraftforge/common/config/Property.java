// Stand-in for Forge's Property (not the real Forge).
package net.minecraftforge.common.config;

public class Property {
	/**
	 * Only three types here; Forge's Type also has STRING, COLOR and MOD_ID.
	 */
	public enum Type {
		BOOLEAN, INTEGER, DOUBLE;

		static Type forInitial(char initial) {
			for (Type type : values()) {
				if (type.name().charAt(0) == initial) {
					return type;
				}
			}
			return null;
		}
	}

	public String comment;
	private final String name;
	private final Type type;
	private String value, defaultValue, languageKey;
	private double minValue, maxValue;
	private Class<?> configEntryClass;
	boolean changed;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		changed = true;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public void setConfigEntryClass(Class<?> configEntryClass) {
		this.configEntryClass = configEntryClass;
	}
}
