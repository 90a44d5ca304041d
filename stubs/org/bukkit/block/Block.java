// Stand-in for a Bukkit block: a place in a world.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location at) {
	public Block getRelative(int dx, int dy, int dz) { return new Block(new Location(at.world(), at.x() + dx, at.y() + dy, at.z() + dz)); }
	public Material getType() { return at.world().blocks.getOrDefault(at, Material.AIR); }
}
