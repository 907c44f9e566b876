// Stand-in for the Bukkit server (see README): a console server with one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin named by plugin.yml, enables it, then takes each line of standard input as
 * what the one player does; "stop" or the end of input disables the plugin.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Player player = new Player();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The stand-in server holds no recipes. */
	public void resetRecipes() {
	}

	/**
	 * Only the loaded plugin's own commands are found, by exact first word; Bukkit's command map
	 * also resolves aliases and the server's own commands.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line.trim());
			} catch (Exception e) {
				System.out.println("Error in '" + line + "': " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		server.plugin.onDisable();
	}

	private void console(String line) throws Exception {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "op":
			player.op = true;
			break;
		case "give":
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			break;
		case "inv":
			System.out.print(player.getInventory());
			break;
		case "click":
			InventoryClickEvent click = new InventoryClickEvent(player, player.open, Integer.parseInt(words[1]));
			pluginManager.callEvent(click);
			if (click.isCancelled()) {
				System.out.println("Click cancelled");
			} else {
				ItemStack item = click.getCurrentItem();
				if (item != null) {
					player.open.getContents()[click.getRawSlot()] = null;
					player.getInventory().addItem(item);
				}
				System.out.println(item == null ? "Empty slot" : "Moved " + item + " into the inventory");
			}
			break;
		case "sign":
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(new Sign(words[1], words[2]))));
			break;
		default:
			if (!line.startsWith("/")) {
				throw new IllegalArgumentException("unknown console line");
			}
			player.performCommand(line.substring(1));
		}
	}
}
