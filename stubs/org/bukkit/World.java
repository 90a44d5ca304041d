// Stand-in for a Bukkit world: the blocks that the host sets, and the spawn.
package org.bukkit;

import java.util.*;

public class World {
	public final Map<Location, Material> blocks = new HashMap<>();
	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }
}
