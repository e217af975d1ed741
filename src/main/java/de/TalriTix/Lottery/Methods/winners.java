/*
 * Keeps the last winner's name and prize for display, and a rolling history of up to ten
 * "uuid,prize" strings under Lottery.lastwinner, stored oldest first. getwinners parses that
 * history and reverses it, so the newest winner comes first for the wall.
 */
package de.TalriTix.Lottery.Methods;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Main.Lottery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class winners {

	public static void setlastwinner(OfflinePlayer p, int preis) {
		Lottery.instance.getConfig().set("lastwinner", p.getName());
		Lottery.instance.getConfig().set("lastmoney", preis);
		Lottery.instance.saveConfig();
		addwinner(p, preis);
	}

	public static String getlastwinner() {
		return Lottery.instance.getConfig().getString("lastwinner");
	}

	public static int getlastpot() {
		return Lottery.instance.getConfig().getInt("lastmoney");
	}
	
	public static void addwinner(OfflinePlayer p, int preis) {
		List<String> liste = Config.getWinners();
		// At ten or more entries, the new one is added and the oldest at index 0 is removed, so
		// the size stays the same: 10 becomes 11, then 10 again.
		if (liste.size() >= 10) {
			liste.add(p.getUniqueId().toString()+","+preis);
			liste.remove(0);
		} else {
			liste.add(p.getUniqueId().toString()+","+preis);
		}
		Lottery.instance.getConfig().set("Lottery.lastwinner", liste);
		Lottery.instance.saveConfig();
	}
	
	
	public static List<Winner> getwinners() {
		List<String> liste = Config.getWinners();
		List<Winner> winners = new ArrayList<>();
		if (liste.isEmpty()) {
			// An empty history yields one placeholder with prize 0, so callers never receive an
			// empty list.
			winners.add(new Winner(Bukkit.getOfflinePlayer("Keiner"), 0));
			return winners;
		}
		for (String s : liste) {
		// Each entry must be "uuid,integer". A malformed entry throws, which aborts the whole
		// parse, and setwall catches and prints that.
		String[] s1 = s.split(",");
			winners.add(new Winner(Bukkit.getOfflinePlayer(UUID.fromString(s1[0])), Integer.parseInt(s1[1])));
		}
		Collections.reverse(winners);
		return winners;
		
	}
	
}
