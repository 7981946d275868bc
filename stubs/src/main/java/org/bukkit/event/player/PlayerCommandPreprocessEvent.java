/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PlayerCommandPreprocessEvent extends Event {
	final String message;
	boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(Type.PLAYER_COMMAND_PREPROCESS, player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public void callOn(Listener listener) {
		((PlayerListener) listener).onPlayerCommandPreprocess(this);
	}
}
