/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	public enum Type {
		PLAYER_COMMAND_PREPROCESS, PLAYER_INTERACT, PLAYER_JOIN, SIGN_CHANGE
	}

	public enum Priority {
		Normal
	}

	final Type type;
	final Player player;

	protected Event(Type type, Player player) {
		this.type = type;
		this.player = player;
	}

	public Type getType() {
		return type;
	}

	public Player getPlayer() {
		return player;
	}

	/** Hands this event to the listener's method for its type. */
	public abstract void callOn(Listener listener);
}
