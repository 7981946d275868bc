/* Stand-in for the Permissions plug-in, which no registry serves: only what rEconomy calls. */
package com.nijiko.permissions;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import org.bukkit.entity.Player;

/**
 * Reads plugins/Permissions/permissions.properties at each check: a line a player, NAME=node,node,...
 * where * grants every node. A player not listed, or a missing file, grants none.
 */
public class PermissionHandler {
	public boolean has(Player player, String node) {
		Properties players = new Properties();
		try (Reader in = new FileReader("plugins/Permissions/permissions.properties")) {
			players.load(in);
		} catch (IOException ex) {
			return false;
		}
		for (String granted : players.getProperty(player.getName(), "").split(",")) {
			if (granted.trim().equals("*") || granted.trim().equals(node)) {
				return true;
			}
		}
		return false;
	}
}
