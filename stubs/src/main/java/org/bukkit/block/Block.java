/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.block;

public class Block {
	final BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}
}
