/*
 * Handles /buykit <name>: confirms the name is in the shared kit list, reads the kit's YAML file
 * for its emerald cost and saved contents, takes the emeralds, and opens a 54-slot inventory
 * holding the kit for the player to take from.
 */
package kits;

import java.io.File;
import java.util.ArrayList;

import me.telvimex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class buykit implements Listener, CommandExecutor {
	public Main plugin;
	public buykit(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player s = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("buykit")){
		if (args.length == 0){
			s.sendMessage("§cUsage: /buykit <name>");
		}
		if (args.length == 1){
			YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", "KitCreationList.yml"));
			YamlConfiguration c = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", args[0] + ".yml"));
			if (!listed(y.getString("List", ""), args[0])){
				s.sendMessage("§6+§e§o They're is no kit under that name");
			}else{
			// getInt gives 0 for a missing cost key, so listed kits without a price are refused
			// along with zero or negative ones.
			if (c.getInt("cost") <= 0){
				s.sendMessage("§c§oThis kit is not yet avilable to be brought");
			}
			else{
				int cost = c.getInt("cost");
			if (!s.getInventory().contains(Material.EMERALD, cost)){
				s.sendMessage("§c§oYou don't have enough §aemeralds§c§o to buy that kit!");
			}else{
				Inventory shop = Bukkit.createInventory(s, 54, args[0] + " kit");
				ItemStack item = new ItemStack(Material.EMERALD, cost);
				s.getInventory().removeItem(item);
				s.updateInventory();
				// The array kitcreate saved comes back from YAML as a list, hence the cast.
				ItemStack[] content = ((ArrayList<ItemStack>) c.get("inventory.content." + args[0])).toArray(new ItemStack[0]);
				shop.setContents(content);
				s.openInventory(shop);
			}
 }}
		}
	}
	return false;
		
}
	/**
	 * True only for a whole entry: name plus '*' at the start or after a space, and at the end or
	 * before a comma. In 'null, a*, ab*', 'a' matches at index 6, but 'b' finds 'b*' inside 'ab*',
	 * where the preceding 'a' rejects it.
	 */
	private static boolean listed(String list, String name) {
		String entry = name + "*";
		for (int i = list.indexOf(entry); i >= 0; i = list.indexOf(entry, i + 1)) {
			int end = i + entry.length();
			if ((i == 0 || list.charAt(i - 1) == ' ') && (end == list.length() || list.charAt(end) == ',')) {
				return true;
			}
		}
		return false;
	}
}
