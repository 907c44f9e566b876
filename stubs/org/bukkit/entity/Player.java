// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** The one player of the console server; what is sent to it is printed. */
public class Player implements CommandSender {
	public boolean op;
	public Inventory open;
	private final Inventory inventory = new Inventory(this, 36, "Inventory");

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean isOp() {
		return op;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The held item is in slot 0. */
	public ItemStack getItemInHand() {
		return inventory.getContents()[0];
	}

	/** The console shows the inventory when asked, so there is nothing to resend. */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.print("Opened " + inventory.getName() + "\n" + inventory);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}
}
