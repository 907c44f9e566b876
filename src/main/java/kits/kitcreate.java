/*
 * Lets an op save their current inventory as a named kit with an emerald price: the contents and
 * cost go into the kit's own YAML file, and the name is appended to the shared list file that the
 * other kit commands search.
 */
package kits;

import java.io.File;
import java.io.IOException;

import me.telvimex.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class kitcreate implements Listener, CommandExecutor {
	public Main plugin;
	public kitcreate(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player s = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("createkit")){
		if (args.length == 0){
			s.sendMessage("§cUsage: /createkit <name> <price>");
		}
		if (args.length == 1){
			s.sendMessage("§cUsage: /createkit <name> <price>");
		}
		if (args.length == 2){
			try{
				Integer.parseInt(args[1]);
			}catch (Exception e){
				sender.sendMessage(ChatColor.RED + "Argument 2 must be a number!");
				return true;
			}
			// Non-ops get no message; the command simply does nothing after the number check.
			if (s.isOp()){
			YamlConfiguration c = new YamlConfiguration();
			// With no List key yet, getString returns null, which concatenates as 'null, name*'; a
			// name already listed is appended again and its file overwritten.
			YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", "KitCreationList.yml"));
			c.set("inventory.content." + args[0], s.getInventory().getContents());
			c.set("cost", Integer.parseInt(args[1]));
			// each kit name in the list ends with '*' so lookups match the whole name
			y.set("List", y.getString("List") + ", " + args[0] + "*");
			// One try covers both saves, so a failed kit write leaves the list unchanged.
			try {
				c.save(new File("plugins/CKC/kits", args[0] + ".yml"));
				y.save(new File("plugins/CKC/kits", "KitCreationList.yml"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			s.sendMessage("§e§oYou created a public kit called " + args[0]);
			}
		}
	}
	return false;
}}
