// Stand-in for Bukkit's chat colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GOLD('6'), AQUA('b'), GREEN('a'), RED('c');

	final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char alt, String s) {
		return s.replaceAll(Pattern.quote("" + alt) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
