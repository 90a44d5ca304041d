// Stand-in for the Bukkit server: loads the plug-in from plugin.yml; main plays console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new HashMap<>();
	final World world = new World();
	final JavaPlugin plugin;

	public Server(File folder) throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		plugin.reloadConfig();
		// Bukkit calls a plug-in's onLoad before onEnable; this stub calls only reloadConfig and
		// then onEnable.
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, world.getSpawnLocation())); }

	Location at(String[] w, int i) { return new Location(world, Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2])); }

	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[0].equals("block")) {
			world.blocks.put(at(w, 1), Material.valueOf(w[4]));
			return;
		}
		Player p = player(w[0]);
		switch (w[1]) {
			case "join" -> pluginManager.callEvent(new PlayerJoinEvent(p));
			case "perm" -> p.permissions.add(w[2]);
			case "move" -> pluginManager.callEvent(new PlayerMoveEvent(p, p.location, p.location = at(w, 2)));
			default -> { if (!plugin.onCommand(p, new Command(), w[1], Arrays.copyOfRange(w, 2, w.length))) p.sendMessage("/" + w[1]); }
		}
		System.out.println(p.getName() + " at " + p.location + ", effects " + p.effects.values());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.run(in.nextLine());
		server.plugin.onDisable();
	}
}
