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

	public Material getType() {
		return type;
	}

	/** A new type clears what the old block held, as placing a block does. */
	public void setType(Material type) {
		this.type = type;
		lines = new String[] {"", "", "", ""};
		owner = null;
	}

	public BlockState getState() {
		if (type.name().endsWith("SIGN")) {
			return new Sign(this);
		}
		return type == Material.PLAYER_HEAD ? new Skull(this) : new BlockState(this);
	}

	@Override
	public String toString() {
		return type + (type.name().endsWith("SIGN") ? " " + String.join(" | ", lines) : "")
				+ (owner != null ? " " + owner.getName() : "");
	}
}
