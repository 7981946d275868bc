/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

/** 36 slots, null where empty; slot 0 is the hand. */
public class PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() {
		return slots;
	}

	/** Into the first free slot. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
		}
	}

	static boolean sameKind(ItemStack slot, ItemStack item) {
		return slot != null && slot.typeId == item.typeId && Objects.equals(slot.data, item.data);
	}

	/** A slot equal in type, data and amount. */
	public boolean contains(ItemStack item) {
		for (ItemStack slot : slots) {
			if (sameKind(slot, item) && slot.amount == item.amount) {
				return true;
			}
		}
		return false;
	}

	/** Empties every slot equal in type, data and amount. */
	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (sameKind(slots[i], item) && slots[i].amount == item.amount) {
				slots[i] = null;
			}
		}
	}

	public void remove(Material type) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].getType() == type) {
				slots[i] = null;
			}
		}
	}

	/** Takes the item's amount from the slots of its type and data. */
	public void removeItem(ItemStack item) {
		int left = item.amount;
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (sameKind(slots[i], item)) {
				int taken = Math.min(left, slots[i].amount);
				slots[i].amount -= taken;
				left -= taken;
				if (slots[i].amount == 0) {
					slots[i] = null;
				}
			}
		}
	}

	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR);
	}
}
