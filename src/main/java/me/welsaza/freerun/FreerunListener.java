/*
 * Handles joins and moves for the plugin. On join it clears any jump effect and, when half-jumping
 * is on and the player lacks freerun.jump, applies a long jump effect. On a move with enable on, a
 * listed block under the destination sends the player back to the move's origin and adds a breach
 * through freerunCount.
 */
package me.welsaza.freerun;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FreerunListener implements Listener{

	private Freerun plugin;
	public FreerunListener(Freerun plugin){
		this.plugin= plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		// The effect is cleared first, so toggling half-jumping off takes effect at the player's
		// next join.
		event.getPlayer().removePotionEffect(PotionEffectType.JUMP);
		if(plugin.getConfig().getBoolean("half-jumping") && (!event.getPlayer().hasPermission("freerun.jump"))){
		    event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, -2));
		}
		return;
	}
	
	@EventHandler(priority=EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event){
		if(plugin.getConfig().getBoolean("enable")){
			// Uses the destination, not the origin, so the check reads the block the player is
			// about to stand on.
			Block blockBelow = event.getTo().getBlock().getRelative(0, -1, 0);

			if(!event.getPlayer().isInsideVehicle() && (!event.getPlayer().hasPermission("freerun.bypass"))){
				for(String s:plugin.getConfig().getStringList("freerun-blocks")){
					// Material.getMaterial returns null for an unknown name, so such entries never
					// match. A name listed twice triggers the message, teleport and count twice.
					if(blockBelow.getType() == Material.getMaterial(s)) {
						if(!plugin.getConfig().getString("message.normal").isEmpty()){
							event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message.normal")));
						}
						event.getPlayer().teleport(event.getFrom());
						plugin.freerunCount(event.getPlayer());
					}

				}

			}
		}
	}
}
