/*
 * Handles /attribute: with exactly three arguments it checks the amount is an integer, hands tag,
 * held item, amount and slot to NBT.NBT, and replaces the held item with the returned stack. Fewer
 * arguments print usage; more do nothing.
 */
package kits;

import me.telvimex.main.Main;

import methods.NBT;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class attributer implements Listener, CommandExecutor {
	public Main plugin;
	public attributer(Main instance) {
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)){return true;}
		Player s = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("attribute")){
		if (args.length == 0){
			s.sendMessage("§cUsage: /attribute <tag> <amount> <slot>");
		}
		if (args.length == 1){
			s.sendMessage("§cUsage: /attribute <tag> <amount> <slot>");
		}
		if (args.length == 2){
			s.sendMessage("§cUsage: /attribute <tag> <amount> <slot>");
		}
		if (args.length == 3){
			try{
				// Parsed once only to validate, so a non-numeric amount is reported before any
				// item work; the value is parsed again below.
				Integer.parseInt(args[1]);
			}catch (Exception e){
				sender.sendMessage(ChatColor.RED + "Argument 2 must be a number!");
				return true;
			}
			String tag = args[0];
			String slot = args[2];
			int amount = Integer.parseInt(args[1]);
			
			ItemStack item = s.getItemInHand();
				ItemStack result = NBT.NBT(tag, item, amount, slot);
				// A returned reference identical to the held item is taken as a refusal, and the
				// inventory is left untouched.
				if (result == item){
					s.sendMessage("§cUsage: /attribute <tag> <amount> <slot>");
					return true;
				}
				s.getInventory().removeItem(item);
				s.getInventory().addItem(result);
				s.sendMessage("§e§oYou created a public kit called " + args[0]);
			
		}
	}
	return false;
}}
