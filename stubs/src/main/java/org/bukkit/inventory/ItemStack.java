/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	final int typeId;
	int amount;
	final Byte data;

	public ItemStack(Material type) {
		this(type, 1, (short) 0, (byte) 0);
	}

	public ItemStack(int typeId) {
		this(Material.getMaterial(typeId));
	}

	/** Reads the material's id, so a null material fails here; the damage is not kept. */
	public ItemStack(Material type, int amount, short damage, Byte data) {
		this.typeId = type.getId();
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return Material.getMaterial(typeId);
	}

	public int getTypeId() {
		return typeId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String toString() {
		return getType() + " data " + data + " amount " + amount;
	}
}
