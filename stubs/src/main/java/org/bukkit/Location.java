/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit;

/** Each player stands on a spot of its own; the stand-in needs no coordinates. */
public class Location {
}
