// Stand-in for Bukkit's chat colour codes.
package org.bukkit;

public enum ChatColor {
	GOLD, AQUA, GREEN, RED;

	public String toString() { return "\u00a7" + "6bac".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alt, String s) { return s.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7"); }
}
