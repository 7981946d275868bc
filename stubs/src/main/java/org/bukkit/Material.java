/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), COBBLESTONE(4), SAPLING(6), BEDROCK(7), LOG(17), PISTON_STICKY_BASE(29),
	PISTON_BASE(33), WOOL(35), DOUBLE_STEP(43), STEP(44), TNT(46), COBBLESTONE_STAIRS(67), STONE_PLATE(70),
	WOOD_PLATE(72), STONE_BUTTON(77), SULPHUR(289), WOOD_DOOR(324), IRON_DOOR(330), INK_SACK(351);

	final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	/** The exact name, else null. */
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}

	/** A name in any case with spaces for underscores, or an id; else null. */
	public static Material matchMaterial(String name) {
		Material m = getMaterial(name.toUpperCase().replace(' ', '_'));
		if (m == null && name.matches("[0-9]+")) {
			m = getMaterial(Integer.parseInt(name));
		}
		return m;
	}
}
