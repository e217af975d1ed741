package de.TalriTix.Lottery.Methods;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Main.Lottery;
import de.TalriTix.Lottery.Signs.Updater;
import de.TalriTix.Lottery.eco.Econ;

import java.util.List;

import org.bukkit.entity.Player;

public class addPlayer {

	/**
	 * Appends the buyer's UUID as one ticket, charges the ticket price, saves the config and
	 * refreshes the signs. Each call adds one entry, so the pot grows by one price.
	 */
	public static void add(Player p) {
		List<String> list = Config.getPlayers();
		list.add(p.getUniqueId().toString());
		Lottery.instance.getConfig().set("Lottery.Players", list);
		Econ.take(p, Config.preis());
		Lottery.instance.saveConfig();
		Updater.updatesign();
	}
	
}
