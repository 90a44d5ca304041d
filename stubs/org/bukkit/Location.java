// Stand-in for Bukkit's Location, in whole blocks.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World world, int x, int y, int z) {
	public World getWorld() { return world; }
	public Block getBlock() { return new Block(this); }
	public String toString() { return x + " " + y + " " + z; }
}
