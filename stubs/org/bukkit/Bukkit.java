// Stand-in for the Bukkit API (see README).
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	/**
	 * Size is unchecked here; Bukkit demands multiples of 9.
	 */
	public static Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(owner, size, title);
	}
}
