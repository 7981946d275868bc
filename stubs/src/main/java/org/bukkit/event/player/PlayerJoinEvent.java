/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PlayerJoinEvent extends Event {
	public PlayerJoinEvent(Player player) {
		super(Type.PLAYER_JOIN, player);
	}

	public void callOn(Listener listener) {
		((PlayerListener) listener).onPlayerJoin(this);
	}
}
