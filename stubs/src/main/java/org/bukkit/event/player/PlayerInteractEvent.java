/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	final Action action;
	final Block block;

	public PlayerInteractEvent(Player player, Action action, Block block) {
		super(Type.PLAYER_INTERACT, player);
		this.action = action;
		this.block = block;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return block;
	}

	public void callOn(Listener listener) {
		((PlayerListener) listener).onPlayerInteract(this);
	}
}
