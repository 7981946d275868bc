/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();

	void onDisable();
}
