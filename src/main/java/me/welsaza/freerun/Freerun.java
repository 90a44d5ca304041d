/*
 * Anti-freerun plugin entry point. On enable it starts Metrics, builds the listener that watches
 * player movement, and writes any missing config defaults to disk. The listener calls freerunCount
 * after each blocked move; that method keeps a per-player breach counter in metadata and sends the
 * player to world spawn once the counter passes 5. The /freerun command prints help or flips the
 * "enable" key, which the listener rereads on every move.
 */
package me.welsaza.freerun;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Freerun extends JavaPlugin implements Listener{
	private Freerun plugin;
	public void onEnable(){
		try {
		    // An IOException from Metrics is swallowed, so the rest of enabling still runs.
		    new Metrics(this).start();
		} catch (IOException e) {
		}
	// The listener registers itself in its constructor, so no reference is kept here.
	new FreerunListener(this);
	getConfig().addDefault("enable", true);
	getConfig().addDefault("half-jumping", false);
	getConfig().addDefault("enable-spawn-tp", true);
	getConfig().addDefault("freerun-blocks", Arrays.asList("LEAVES", "LEAVES_2"));
	getConfig().addDefault("message.spawn", "&4You have been teleported back to the spawn!");
	getConfig().addDefault("message.normal", "&4Do not freerun!");
    // Copying defaults and then saving adds only the missing keys to the file and leaves values
    // already set by an admin unchanged.
    getConfig().options().copyDefaults(true);
    saveConfig();
	System.out.println("FreeRun Enabled!");
	
    }
	public void onDisable(){
		
		System.out.println("FreeRun Disabled!");
    }

	/**
	 * Runs after each blocked move. With spawn teleport off or with freerun.bypass, the counter is
	 * reset to 0 instead. Any exception lands in the catch, which sends the player to spawn and
	 * resets the counter.
	 */
	public void freerunCount(Player p) {
		try {
		if((getConfig().getBoolean("enable-spawn-tp")) && (!p.hasPermission("freerun.bypass"))){
			// A missing counter starts at 0, like the resets below.
			if(p.getMetadata("FreerunCount").size() <= 0){
				p.setMetadata("FreerunCount", new FixedMetadataValue(this, 0));
			}
			
			int plrBreachCount = p.getMetadata("FreerunCount").get(0).asInt();
			// Counts of 0 to 5 only increment, so the seventh breach and every sixth after it
			// teleport: stored 6 is read, reset, and stored as 1.
			if(plrBreachCount > 5) {
				plrBreachCount = 0;
				if(!getConfig().getString("message.spawn").isEmpty()){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message.spawn")));
				}
				File f = new File(this.getDataFolder() + File.separator + "logs" + File.separator );
				if(!f.exists()){
					f.mkdirs();         
				}
				p.teleport(p.getWorld().getSpawnLocation());
			}

			p.setMetadata("FreerunCount", new FixedMetadataValue(this, (plrBreachCount + 1)));
		}
		else{
			p.setMetadata("FreerunCount", new FixedMetadataValue(this, 0));
		}
		}catch(Exception e) {
			e.printStackTrace();
			getLogger().log(Level.INFO, "Could not log freerunning from player " + p.getName());
			p.teleport(p.getWorld().getSpawnLocation());
			if(!getConfig().getString("message.spawn").isEmpty()){
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message.spawn")));
			}
			p.setMetadata("FreerunCount", new FixedMetadataValue(this, 0));
		}

	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String cl, String[] args){
		// The label is the alias the player typed, compared without regard to case.
		if(cl.equalsIgnoreCase("Freerun")){
			// A bare /freerun prints the same help as /freerun help.
			if(args.length == 0){
			s.sendMessage(ChatColor.GOLD + "Freerun by ExampleDev help");
			s.sendMessage(ChatColor.AQUA + "/freerun help - Displays this help");
			s.sendMessage(ChatColor.AQUA + "/freerun enable - enable Anti freerunning");
			s.sendMessage(ChatColor.AQUA + "/freerun disable - disable Anti freerunning");
			s.sendMessage(ChatColor.GOLD + "Freerun by ExampleDev help");
				
			}
			if(args.length != 0){
				if(args[0].equalsIgnoreCase("help")){
					s.sendMessage(ChatColor.GOLD + "Freerun by ExampleDev help");
					s.sendMessage(ChatColor.AQUA + "/freerun help - Displays this help");
					s.sendMessage(ChatColor.AQUA + "/freerun enable - enable Anti freerunning");
					s.sendMessage(ChatColor.AQUA + "/freerun disable - disable Anti freerunning");
					s.sendMessage(ChatColor.GOLD + "Freerun by ExampleDev help");
					
				}
				else if(args[0].equalsIgnoreCase("enable")){
					if(s.hasPermission("freerun.toggle")){
						getConfig().set("enable", true);
						s.sendMessage(ChatColor.GREEN + "Anti Freerunning is succesfull enabled!");
						saveConfig();
						// Saving and then reloading makes the in-memory config match the file that
						// the listener reads.
						reloadConfig();
					}else{
						s.sendMessage(ChatColor.RED + "You dont have permision to use this command");
					}
				}
			}
		}
		// This disable branch is checked outside the alias test above, for every command routed
		// here.
		if(args.length != 0){
			if(args[0].equalsIgnoreCase("disable")){
				if(s.hasPermission("freerun.toggle")){
					getConfig().set("enable", false);
					s.sendMessage(ChatColor.RED + "Anti Freerunning is succesfull disabled!");
					saveConfig();
					reloadConfig();
				}else{
					s.sendMessage(ChatColor.RED + "You dont have permision to use this command");
				}
			}
		}
		// Returning true always stops Bukkit from printing the command's usage text.
		return true;
	}

	
}
