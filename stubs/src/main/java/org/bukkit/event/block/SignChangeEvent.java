/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class SignChangeEvent extends Event {
	final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		super(Type.SIGN_CHANGE, player);
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public void callOn(Listener listener) {
		((BlockListener) listener).onSignChange(this);
	}
}
