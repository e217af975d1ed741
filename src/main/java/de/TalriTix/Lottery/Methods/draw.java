/*
 * Runs one draw. With no tickets, it broadcasts the no-winner message. Otherwise it picks a random
 * ticket holder, pays them the whole pot, broadcasts the result and records the winner. Both paths
 * store today's day number, clear the tickets, rebuild the wall and refresh the signs.
 */
package de.TalriTix.Lottery.Methods;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Main.Lottery;
import de.TalriTix.Lottery.Signs.Updater;
import de.TalriTix.Lottery.eco.Econ;

import java.util.Calendar;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class draw {

	
	public static void drawlotto() { 
		Calendar c = Calendar.getInstance();
		// Date.getDay gives 0 for Sunday through 6 for Saturday. The repeating check in Sched
		// compares Config.getDate() with the same kind of day number, so storing it here prevents
		// another draw that day.
		int ID = c.getTime().getDay();
		if(Config.getPlayers().isEmpty()) {
			BroadcastMessages.BroadcastMessage(Config.prefix() + " " + Config.keinergewonnen());
			
			Lottery.instance.getConfig().set("Lottery.ID", ID);
			Lottery.instance.saveConfig();

			Lotto.clearlist();
			LastWinnerWand.setwall();
			Updater.updatesign();
			return;
		}
		OfflinePlayer gewinner = Bukkit.getOfflinePlayer(UUID.fromString(Lotto.getrandomUUID()));
		// The pot must be read before clearlist empties the tickets. For example, 4 tickets at 20
		// pay out 80.
		int preis = Lotto.getinPot();
		Econ.give(gewinner, preis);
		BroadcastMessages.BroadcastMessage(Config.prefix() + " " + Config.spielergewonnen(gewinner.getName(), preis));
		Lottery.instance.getConfig().set("Lottery.ID", ID);
		Lottery.instance.saveConfig();

		winners.setlastwinner(gewinner, preis);
		Lotto.clearlist();
		LastWinnerWand.setwall();
		Updater.updatesign();
		
	}
	
}
