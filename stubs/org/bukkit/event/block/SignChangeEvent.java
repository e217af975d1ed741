// Stand-in for Bukkit's SignChangeEvent: the lines a player writes on a sign, which the server
// writes onto the sign after the event.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class SignChangeEvent {
	private final Block block;
	private final String[] lines;

	public SignChangeEvent(Block block, String[] lines) {
		this.block = block;
		this.lines = lines;
	}

	public Block getBlock() {
		return block;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
