/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
