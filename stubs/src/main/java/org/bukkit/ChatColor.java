/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), GRAY('7');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
