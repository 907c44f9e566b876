/*
 * Lets an op unlist a kit with /removekit <name>: it checks the name against the shared list, cuts
 * the entry out and saves the list, while the kit's own YAML file stays on disk. Since buykit and
 * viewkit check the list first, an unlisted kit can no longer be bought or viewed.
 */
package kits;

import java.io.File;
import java.io.IOException;

import me.telvimex.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class removekit implements Listener, CommandExecutor {
	public Main plugin;
	public removekit(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("removekit")){
		if (args.length == 0){
			p.sendMessage("§cUsage: /removekit <name>");
		}
		if (args.length == 1){
			if (!p.isOp()){
				p.sendMessage("§4§lYou must be op to perform this task");
			}else{
			YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/CKC/kits", "KitCreationList.yml"));
			if (!listed(y.getString("List", ""), args[0])){
				p.sendMessage("§6+§e§o They're is no kit under that name");
			}else{
				// Removes the text ', name*' as kitcreate stores it, so the leading separator goes
				// with the entry; removing a from 'null, a*, b*' gives 'null, b*'.
				y.set("List", y.getString("List").replace(", " + args[0] + "*", ""));
				p.sendMessage("§4+§c§o You deleted the kit §4§n" + args[0]);
				p.sendMessage("");
				p.sendMessage("§a§oTo fully delete it, you must go to the configuration. This is a safety measure.");
				try {
					y.save(new File("plugins/CKC/kits", "KitCreationList.yml"));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}}
		
	}
	return false;
		
}
	/**
	 * Same whole-entry match as in buykit and viewkit: name plus '*', bounded by start or space
	 * before and by comma or end after.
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
