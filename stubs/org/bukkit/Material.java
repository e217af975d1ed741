// Stand-in for Bukkit's Material: the block and item types that the plugin and host use.
package org.bukkit;

public enum Material {
	AIR, OAK_SIGN, OAK_WALL_SIGN, PLAYER_HEAD, CLOCK, PAPER, TORCH, REDSTONE_TORCH
}
