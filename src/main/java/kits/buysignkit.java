package kits;

import me.telvimex.main.Main;

import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class buysignkit implements Listener {
	public Main plugin;
	public buysignkit(Main instance) {
		this.plugin = instance;
	}
	// A sign whose first line is [buykit] sells the kit named on its second line, as /buykit does.
	@EventHandler
	public void onSignClick(PlayerInteractEvent event){
		// The && keeps getClickedBlock() from being called unless a block was right-clicked.
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getState() instanceof Sign){
			Sign sign = (Sign) event.getClickedBlock().getState();
			// The match ignores case, so [BuyKit] works too.
			if (sign.getLine(0).equalsIgnoreCase("[buykit]")){
				// The purchase runs as the clicking player.
				event.getPlayer().performCommand("buykit " + sign.getLine(1));
			}
		}
	}
}
