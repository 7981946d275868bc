/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	Server server;
	PluginDescriptionFile description;

	/** Called by the server before it enables the plugin. */
	public void initialize(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
