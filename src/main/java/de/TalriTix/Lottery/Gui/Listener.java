package de.TalriTix.Lottery.Gui;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Signs.Signs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Listener implements org.bukkit.event.Listener {

	/**
	 * Nothing can be taken out of the lottery windows, each known by the prefix as its title; the
	 * last winner's head in slot 8 opens the list of the last winners.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		boolean lottery = e.getView().getTitle().equals(Config.prefix());
		if (lottery || e.getInventory().equals(Lottery.lastwinners)) {
			e.setCancelled(true);
			if (lottery && e.getRawSlot() == 8) {
				Lottery.openlastwinner((Player) e.getWhoClicked());
			}
		}
	}

	/**
	 * [Lottery] on the first line registers the sign; the server writes the event's lines onto
	 * the sign afterwards, so they are set here.
	 */
	@EventHandler
	public void onSign(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[Lottery]")) {
			Signs.addregionsign("Lotto", e.getBlock().getLocation());
			e.setLine(0, Config.prefix());
			e.setLine(1, Config.signlot2());
			e.setLine(2, Config.signlot3());
			e.setLine(3, Config.signlot4());
		}
	}
}
