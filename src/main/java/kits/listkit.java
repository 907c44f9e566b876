/*
 * Prints the shared kit list to a player who runs /listkit with no arguments.
 */
package kits;

import java.io.File;

import me.telvimex.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class listkit implements Listener, CommandExecutor {
	public Main plugin;
	public listkit(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player s = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("listkit")){
		if (args.length == 0){
			YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", "KitCreationList.yml"));
			s.sendMessage("§5§l> §c§lList of Kits §5§l<");
			// Cleans the stored form for display: drops the 'null,' prefix the first kitcreate
			// leaves, removes the '*' end markers, and greys the commas, so 'null, a*, b*' shows
			// as ' a, b'.
			s.sendMessage("§6" + y.getString("List", "").replace("null,", "").replace("*", "").replace(",", "§7,§6"));
		}
	}
	return false;
		
}}
