/* Stand-in for the Permissions plug-in, which no registry serves: only what rEconomy calls. */
package com.nijikokun.bukkit.Permissions;

import org.bukkit.plugin.java.JavaPlugin;

import com.nijiko.permissions.PermissionHandler;

public class Permissions extends JavaPlugin {
	final PermissionHandler handler = new PermissionHandler();

	public PermissionHandler getHandler() {
		return handler;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
