/*
 * Handles the Lottery command for players. With no argument it shows the end hour, ticket price,
 * current pot and last winner. The buy argument checks the one-ticket rule and then the player's
 * balance, and only then adds the player and announces the purchase to everyone. The winners
 * argument lists past winners. The gui and setwall arguments open the lottery window or call
 * LastWinnerWand.setdirection, each behind its own permission. Any other single argument falls
 * back to the same four info lines.
 */
package de.TalriTix.Lottery.Commands;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Methods.BroadcastMessages;
import de.TalriTix.Lottery.Methods.LastWinnerWand;
import de.TalriTix.Lottery.Methods.Lotto;
import de.TalriTix.Lottery.Methods.Winner;
import de.TalriTix.Lottery.Methods.addPlayer;
import de.TalriTix.Lottery.Methods.winners;
import de.TalriTix.Lottery.eco.Econ;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lottery implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only a player can use this command; any other sender gets the usage line.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// The command name is compared without case, and any other command falls through to the
		// final return.
		if (cmd.getName().equalsIgnoreCase("Lottery")) {
			if (args.length == 0) {
				p.sendMessage(Config.prefix() + " " + Config.endetxuhr());
				p.sendMessage(Config.prefix() + " " + Config.kaufedirticket());
				p.sendMessage(Config.prefix() + " " + Config.essindximpot());
				p.sendMessage(Config.prefix() + " " +  Config.lastwinner(winners.getlastwinner(), winners.getlastpot()));
			} else if (args.length == 1){
				if (args[0].equalsIgnoreCase("buy")){
					// The ticket check runs before the balance check. A player who holds a ticket
					// is refused even when they could pay, but only while the config limits each
					// player to one ticket.
					if (Lotto.hatticket(p) && Config.soloticket()){
						p.sendMessage(Config.prefix() + " " + Config.bereitseinsgekauft());
						return false;
					}
					// The price is read from the config on each purchase, so a changed price
					// applies to the next buy. The player is added only when Econ.hasMoney reports
					// true.
					if (Econ.hasMoney(p, Config.preis())){
						addPlayer.add(p);
						p.sendMessage(Config.prefix() + " " + Config.Ticketgekauft());
						BroadcastMessages.BroadcastMessage(Config.prefix() + " " + Config.spielerticketgekauft(p.getDisplayName()));
					} else {
						p.sendMessage(Config.prefix() + " " + Config.nichtgenuggeld());
					}
			} else {
				if (args[0].equalsIgnoreCase("winners")){
					p.sendMessage(Config.prefix() + " " + Config.letztengewinner());
					List<Winner> list = winners.getwinners();
					for (Winner win: list){
						// Each line shows a winner's name, then the prize after a dollar sign, so
						// a prize of 500 shows as $500.
						p.sendMessage("§c" + win.getWinner().getName() + " §a;§c $" + win.getPreis());
					}
				} else {
					if (args[0].equalsIgnoreCase("gui")){
						if (p.hasPermission("Lottery.Gui")){
							// The full package name is needed because this command class is also
							// called Lottery.
							de.TalriTix.Lottery.Gui.Lottery.openLottery(p);
						} else {
							p.sendMessage(Config.prefix() + " " + Config.noperm());
						}
					} else {
						if (args[0].equalsIgnoreCase("setwall")){
							if (p.hasPermission("Lottery.setwall")){
								LastWinnerWand.setdirection(p);
							} else {
								p.sendMessage(Config.prefix() + " " + Config.noperm());
							}
						} else {
							p.sendMessage(Config.prefix() + " " + Config.endetxuhr());
							p.sendMessage(Config.prefix() + " " + Config.kaufedirticket());
							p.sendMessage(Config.prefix() + " " + Config.essindximpot());
							p.sendMessage(Config.prefix() + " " +  Config.lastwinner(winners.getlastwinner(), winners.getlastpot()));		
						}
					}
				}
			}
		}
		}
		// Every path that reaches this line returns true, so Bukkit prints no usage line for it.
		return true;
	}

}
