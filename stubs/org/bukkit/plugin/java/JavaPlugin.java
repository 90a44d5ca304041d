// Stand-in for Bukkit's JavaPlugin: what the server hands a plug-in, and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File dataFolder;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public FileConfiguration getConfig() { return config; }

	Path file() { return dataFolder.toPath().resolve("config.yml"); }

	public void saveConfig() {
		dataFolder.mkdirs();
		try { Files.writeString(file(), new Yaml().dump(config.values)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * Reads only the data folder's config.yml; Bukkit's reloadConfig also takes defaults from a
	 * config.yml packed in the plug-in jar.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		try { if (Files.exists(file())) config.values = new Yaml().load(Files.readString(file())); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
