/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class World {
	final Map<Location, List<ItemStack>> dropped = new HashMap<>();

	public void dropItem(Location location, ItemStack item) {
		dropped.computeIfAbsent(location, l -> new ArrayList<>()).add(item);
	}
}
