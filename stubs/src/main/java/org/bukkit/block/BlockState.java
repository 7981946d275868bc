/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.block;

public class BlockState {
}
