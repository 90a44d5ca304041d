// Stand-in for a Bukkit player: state that the host and the tests set and read.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	final String name;
	public Location location;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	final Map<String, FixedMetadataValue> metadata = new HashMap<>();

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public World getWorld() { return location.world(); }
	/**
	 * Only sets the location; Bukkit's teleport also fires a teleport event.
	 */
	public void teleport(Location to) { location = to; }
	/**
	 * Always false; in Bukkit this is true while the player rides a vehicle.
	 */
	public boolean isInsideVehicle() { return false; }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public List<FixedMetadataValue> getMetadata(String key) { return Optional.ofNullable(metadata.get(key)).stream().toList(); }
	public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
	public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void sendMessage(String message) { messages.add(message); System.out.println(name + ": " + message); }
}
