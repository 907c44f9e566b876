// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
	public final Material type;
	public int amount;
	/**
	 * Bukkit keeps this data in item meta, reached through getItemMeta.
	 */
	public Object tag;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && type == ((ItemStack) o).type && amount == ((ItemStack) o).amount
				&& Objects.equals(tag, ((ItemStack) o).tag);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, tag);
	}

	@Override
	public String toString() {
		return type + " x " + amount + (tag == null ? "" : " " + tag);
	}
}
