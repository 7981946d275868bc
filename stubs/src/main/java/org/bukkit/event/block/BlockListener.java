/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
	public void onSignChange(SignChangeEvent event) {
	}
}
