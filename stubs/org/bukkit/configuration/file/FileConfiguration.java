// Stand-in for Bukkit's YAML config: values by dotted path, falling back to the defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach((k, v) -> { if (find(k) == null) set(k, v); });
	}

	public void set(String path, Object value) {
		Map<String, Object> m = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}

	Object find(String path) {
		Object o = values;
		for (String k : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(k) : null;
		return o;
	}

	Object get(String path) { return Objects.requireNonNullElse(find(path), defaults.get(path)); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) { return (List<String>) get(path); }
}
