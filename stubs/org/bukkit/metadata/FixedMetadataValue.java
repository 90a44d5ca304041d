// Stand-in for Bukkit's FixedMetadataValue.
package org.bukkit.metadata;

public record FixedMetadataValue(Object plugin, Object value) {
	public int asInt() { return ((Number) value).intValue(); }
}
