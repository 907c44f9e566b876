/*
 * Shows a listed kit's saved contents read-only: /viewkit opens a 54-slot inventory titled Kit
 * View, filled from the kit's YAML file, and the click listener cancels clicks on items in that
 * inventory's own slots. The title, size and holder set at creation are exactly what the listener
 * tests to recognise the view.
 */
package kits;

import java.io.File;
import java.util.ArrayList;

import me.telvimex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class viewkit implements Listener, CommandExecutor {
	public Main plugin;
	public viewkit(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player s = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("viewkit")){
		if (args.length == 0){
			s.sendMessage("§cUsage: /viewkit <name>");
		}
		if (args.length == 1){
			YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", "KitCreationList.yml"));
			if (!listed(y.getString("List", ""), args[0])){
				s.sendMessage("§6+§e§o They're is no kit under that name");
			}else{
				Inventory view = Bukkit.createInventory(s, 54, "§b§lKit View");
				YamlConfiguration c = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", args[0] + ".yml"));
				// kitcreate stored the contents array, which YAML returns as a list, hence the
				// cast.
				ItemStack[] content = ((ArrayList<ItemStack>) c.get("inventory.content." + args[0])).toArray(new ItemStack[0]);
				view.setContents(content);
				s.openInventory(view);
			}
		}
	}
	return false;
		
}
	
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
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		Player player = (Player) event.getWhoClicked();
		// Requires the clicker to be the holder, a size of 54 and the view title, so the buykit
		// inventory, titled '<name> kit', is not locked.
		if (player.equals(event.getInventory().getHolder()) && event.getInventory().getSize() == 54 && event.getInventory().getName().equalsIgnoreCase("§b§lKit View"))  {
				   // Raw slots 0 to 53 are the view itself; 54 and above are the player's own
				   // inventory, which stays usable, and clicks outside the window give negative
				   // slots.
				   if (event.getRawSlot() < 54 && event.getRawSlot() > -1) {
					   if (event.getCurrentItem() != null){
						   event.setCancelled(true);
						   }}}
}}
