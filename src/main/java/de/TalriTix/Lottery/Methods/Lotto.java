/*
 * Helpers over the ticket list of UUID strings returned by Config.getPlayers.
 */
package de.TalriTix.Lottery.Methods;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Main.Lottery;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.OfflinePlayer;

public class Lotto {

	/**
	 * Computed on demand, not stored. For example, 3 tickets at a price of 20 make a pot of 60.
	 */
	public static int getinPot() {
		return Config.getPlayers().size() * Config.preis();
	}
	

	
	/**
	 * Picks a uniform random entry, so each ticket has the same chance. On an empty list
	 * nextInt(0) throws IllegalArgumentException, which is why drawlotto checks for an empty list
	 * first.
	 */
	public static String getrandomUUID() {
		List<String> list = Config.getPlayers();
		return list.get(new Random().nextInt(list.size()));
	}

	public static void clearlist() {
		Lottery.instance.getConfig().set("Lottery.Players", new ArrayList<String>());
		Lottery.instance.saveConfig();
	}

	public static boolean hatticket(OfflinePlayer p) {
		List<String> list = Config.getPlayers();
		if (list.contains(p.getUniqueId().toString())) {
			return true;
		} else {
			return false;
		}
	}

}
