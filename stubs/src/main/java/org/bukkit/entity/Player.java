/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	final String name;
	final World world;
	final Location location = new Location();
	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/** The console shows each message as [NAME] message. */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void updateInventory() {
	}
}
