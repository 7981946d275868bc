/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.block;

public class Sign extends BlockState {
	final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
