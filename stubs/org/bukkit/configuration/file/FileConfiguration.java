// Stand-in for Bukkit's YAML config: values by dotted path, falling back to the defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * A path with no value and no default gives null here, while Bukkit returns an empty list.
	 */
	public List<String> getStringList(String path) { return (List<String>) get(path); }

	// For an unset path, get gives the default itself.
	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach((k, v) -> { if (get(k) == v) set(k, v); });
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = values;
		for (int i = 1; i < keys.length; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i - 1], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}

	Object get(String path) {
		Object o = values;
		for (String k : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(k) : null;
		return o != null ? o : defaults.get(path);
	}
}
