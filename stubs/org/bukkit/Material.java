// Stand-in for Bukkit's block materials.
package org.bukkit;

public enum Material {
	AIR, STONE, LEAVES, LEAVES_2;

	public static Material getMaterial(String name) {
		try { return valueOf(name); } catch (RuntimeException e) { return null; }
	}
}
