// Stand-in for Bukkit's Skull state: a player head and its owner; the stand-in world keeps no
// rotation, and every head is a player head.
package org.bukkit.block;

import org.bukkit.OfflinePlayer;

public class Skull extends BlockState {
	Skull(Block block) {
		super(block);
	}

	public void setOwningPlayer(OfflinePlayer player) {
		owner = player;
	}

	public void setRotation(BlockFace face) {
	}
}
