// Stand-in for the plug-in metrics client: its stats server can't be reached, so nothing is sent.
package me.welsaza.freerun;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException { this.plugin = plugin; }

	public void start() { plugin.getLogger().info("Metrics stand-in: no stats are sent."); }
}
