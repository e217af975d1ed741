// Stand-in for Bukkit's Player: an online player with a place, granted permissions and the
// inventory it has open; what it is sent is printed as "[NAME] text".
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends OfflinePlayer implements CommandSender {
	private Location location;
	private final Set<String> permissions = new HashSet<>();
	private Inventory open;

	public Player(String name, Location location) {
		super(name, Server.offlineUUID(name));
		this.location = location;
	}

	public String getDisplayName() {
		return getName();
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public void addPermission(String permission) {
		permissions.add(permission.toLowerCase());
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens " + inventory);
	}

	public Inventory getOpenInventory() {
		return open;
	}
}
