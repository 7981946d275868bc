/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.plugin;

public class PluginDescriptionFile {
	final String name;
	final String version;

	public PluginDescriptionFile(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getFullName() {
		return name + " v" + version;
	}
}
