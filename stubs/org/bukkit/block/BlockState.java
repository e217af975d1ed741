// Stand-in for Bukkit's BlockState: a copy of a block that reaches the block on update(true).
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;

public class BlockState {
	private final Block block;
	private final Material type;
	final String[] lines;
	OfflinePlayer owner;

	BlockState(Block block) {
		this.block = block;
		this.type = block.type;
		this.lines = block.lines.clone();
		this.owner = block.owner;
	}

	public boolean update(boolean force) {
		if (!force && block.type != type) {
			return false;
		}
		block.type = type;
		block.lines = lines.clone();
		block.owner = owner;
		return true;
	}
}
