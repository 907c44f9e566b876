/*
 * Starts the plugin by saving and reloading its config and then wiring the kit classes into the
 * server both as event listeners and as command executors. The listener and the executor for a kit
 * command are separate objects built from this plugin, so they share only the plugin instance and
 * its config. The running instance is kept in a static field so code without a reference can reach
 * it through getPlugin.
 */
package me.telvimex.main;

import kits.attributer;
import kits.buykit;
import kits.buysignkit;
import kits.kitcreate;
import kits.listkit;
import kits.removekit;
import kits.viewkit;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set on enable and cleared on disable, so it holds a value only while the plugin is enabled.
	 */
	private static Plugin plugin;

	@Override
	public void onEnable() {
		plugin = this;

		saveDefaultConfig();
		this.saveConfig();
		this.reloadConfig();
		Bukkit.getPluginManager().registerEvents(new listkit(this), this);
		Bukkit.getPluginManager().registerEvents(new removekit(this), this);
		Bukkit.getPluginManager().registerEvents(new kitcreate(this), this);
		Bukkit.getPluginManager().registerEvents(new buykit(this), this);
		Bukkit.getPluginManager().registerEvents(new buysignkit(this), this);
		Bukkit.getPluginManager().registerEvents(new viewkit(this), this);
		Bukkit.getPluginManager().registerEvents(new attributer(this), this);
		// Each command gets a fresh object rather than the one registered as a listener above, so
		// fields set in one are not seen by the other.
		this.getCommand("createkit").setExecutor(new kitcreate(this));
		this.getCommand("viewkit").setExecutor(new viewkit(this));
		this.getCommand("removekit").setExecutor(new removekit(this));
		this.getCommand("listkit").setExecutor(new listkit(this));
		this.getCommand("buykit").setExecutor(new buykit(this));
		this.getCommand("attribute").setExecutor(new attributer(this));

		saveDefaultConfig();

	}

	public void onDisable() {
		// Puts the server's recipes back to defaults when the plugin stops.
		this.getServer().resetRecipes();
		saveDefaultConfig();
		this.saveConfig();
		this.reloadConfig();
		// After this, getPlugin returns null until the plugin is enabled again.
		plugin = null;
	}

	/**
	 * Registers every given listener under the given plugin, in the order passed.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

	public static Plugin getPlugin() {
		return plugin;
	}

}
