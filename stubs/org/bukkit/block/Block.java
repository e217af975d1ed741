// Stand-in for a Bukkit block: its type and, for signs and heads, the lines and owner it holds.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;

public class Block {
	private final Location location;
	Material type = Material.AIR;
	String[] lines = {"", "", "", ""};
	OfflinePlayer owner;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	/** A new type clears what the old block held, as placing a block does. */
	public void setType(Material type) {
		this.type = type;
		lines = new String[] {"", "", "", ""};
		owner = null;
	}

	public BlockState getState() {
		if (isSign()) {
			return new Sign(this);
		}
		return type == Material.PLAYER_HEAD ? new Skull(this) : new BlockState(this);
	}

	private boolean isSign() {
		return type.name().endsWith("SIGN");
	}

	@Override
	public String toString() {
		return type + (isSign() ? " " + String.join(" | ", lines) : "")
				+ (owner != null ? " " + owner.getName() : "");
	}
}
