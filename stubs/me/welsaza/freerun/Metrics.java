// Stand-in for the plug-in metrics client, whose stats server can't be reached.
package me.welsaza.freerun;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {}
	public void start() { System.out.println("Metrics stand-in: nothing is sent."); }
}
