// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;
	private final String name;
	private ItemStack[] slots;

	public Inventory(Player holder, int size, String name) {
		this.holder = holder;
		this.name = name;
		this.slots = new ItemStack[size];
	}

	public Player getHolder() {
		return holder;
	}

	public int getSize() {
		return slots.length;
	}

	public String getName() {
		return name;
	}

	public ItemStack[] getContents() {
		return slots;
	}

	public void setContents(ItemStack[] items) {
		// A longer array is cut to size here; Bukkit throws instead.
		slots = Arrays.copyOf(items, slots.length);
	}

	public boolean contains(Material type, int amount) {
		int count = 0;
		for (ItemStack slot : slots) {
			count += slot != null && slot.type == type ? slot.amount : 0;
		}
		return count >= amount;
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.amount;
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (similar(slots[i], item)) {
					int taken = Math.min(left, slots[i].amount);
					slots[i].amount -= taken;
					left -= taken;
					if (slots[i].amount == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (item.equals(slots[i])) {
				slots[i] = null;
			}
		}
	}

	/** Fills stacks of the same item up to 64, then empty slots; what does not fit is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.amount;
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (similar(slots[i], item)) {
					// Every material stacks to 64 here; Bukkit uses each material's own maximum,
					// so a sword stack stays at 1.
					int added = Math.min(left, 64 - slots[i].amount);
					slots[i].amount += added;
					left -= added;
				}
			}
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] == null) {
					slots[i] = new ItemStack(item.type, Math.min(left, 64));
					slots[i].tag = item.tag;
					left -= slots[i].amount;
				}
			}
		}
	}

	private static boolean similar(ItemStack slot, ItemStack item) {
		return slot != null && slot.type == item.type && Objects.equals(slot.tag, item.tag);
	}

	@Override
	public String toString() {
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				lines.append(i).append(' ').append(slots[i]).append('\n');
			}
		}
		return lines.toString();
	}
}
