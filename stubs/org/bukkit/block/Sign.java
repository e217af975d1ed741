// Stand-in for Bukkit's Sign state: four lines of text.
package org.bukkit.block;

public class Sign extends BlockState {
	Sign(Block block) {
		super(block);
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
