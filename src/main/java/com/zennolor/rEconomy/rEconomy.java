/*
 * Plugin entry class that wires everything up on enable: it registers the player and block
 * listeners for command, interact, join and sign-change events, loads the configuration, then
 * finds the Permissions plugin and keeps its handler in a shared static field. It also offers
 * static helpers that resolve a typed name to an online player and strip a leading colour code
 * from text.
 */
package com.zennolor.rEconomy;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class rEconomy extends JavaPlugin {

	/**
	 * Read by the API class's getVersion and printed in the enable and disable messages.
	 */
	public static String version = "1.1";

	public final plistener playerListener = new plistener(this);
	public final blistener blockListener = new blistener(this);

	public static PermissionHandler permissionHandler;

	public static Boolean debug = false;

	public void onDisable() {
		System.out.println("[rEconomy] version " + version + " is disabled.");
	}

	public void onEnable() {
		PluginManager pm = Bukkit.getServer().getPluginManager();

		// Register event listeners
		pm.registerEvent(Event.Type.PLAYER_COMMAND_PREPROCESS, playerListener,
				Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_INTERACT, playerListener,
				Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.SIGN_CHANGE, blockListener, Event.Priority.Normal,
				this);
		pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal,
				this);

		load.loadConfig();

		setupPermissions();

		System.out.println("[rEconomy] version " + version + " is enabled.");
	}

	/**
	 * Returns early when a handler is already set, so a second enable keeps the first one; when
	 * the Permissions plugin is absent the field stays null, so any code reading it must allow for
	 * null.
	 */
	private void setupPermissions() {
		if (permissionHandler != null) {
			return;
		}

		Plugin permissionsPlugin = this.getServer().getPluginManager()
				.getPlugin("Permissions");

		if (permissionsPlugin == null) {
			System.out.println("[rEconomy] Permission system not detected.");
			return;
		}

		permissionHandler = ((Permissions) permissionsPlugin).getHandler();
		System.out.println("[rEconomy] Found and will use plugin "
				+ ((Permissions) permissionsPlugin).getDescription().getFullName()
				+ " for permissions.");
	}

	/**
	 * Exact server lookup, then an exact name match among online players, then an online player
	 * whose display name starts with name; each later hit replaces the earlier one. When none is
	 * found, sender is told so and null is returned.
	 */
	public static Player getPlayer(String name, Player sender) {
		Player p = Bukkit.getServer().getPlayer(name);

		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				p = player;
			}
		}

		String closestMatch = null;

		int closestMatchNoOfChars = 0;

		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getDisplayName().startsWith(name)) {
				// The running length is taken from the account name rather than the display name,
				// so later candidates are measured against that.
				if (player.getDisplayName().length() > closestMatchNoOfChars) {
					closestMatch = player.getName();
					closestMatchNoOfChars = player.getName().length();
				}
			}
		}

		if (closestMatch != null) {
			p = Bukkit.getServer().getPlayer(closestMatch);
		} else if (p == null) {
			sender.sendMessage(ChatColor.RED + "Player could not be found!");
		}

		return p;
	}

	/**
	 * Every occurrence of the string's first two characters is removed, not only the leading pair,
	 * so "§a[Money]" gives "[Money]"; input shorter than two characters makes substring throw.
	 */
	public static String removeColor(String msg) {
		return msg.replace(msg.substring(0, 2), "");
	}

}
