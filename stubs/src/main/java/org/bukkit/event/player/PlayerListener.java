/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
	}

	public void onPlayerInteract(PlayerInteractEvent event) {
	}

	public void onPlayerJoin(PlayerJoinEvent event) {
	}
}
