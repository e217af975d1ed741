/*
 * Plugin entry point: on enable it stores itself in a static field that the other classes use to
 * read and save the shared config. It then writes the default config values and, in order, sets up
 * the economy, saves the signs file, starts the repeating draw check, registers the command
 * executor and the GUI listener, and redraws the winner wall and signs from the stored state.
 */
package de.TalriTix.Lottery.Main;

import de.TalriTix.Lottery.Files.Signs;
import de.TalriTix.Lottery.Gui.Listener;
import de.TalriTix.Lottery.Methods.LastWinnerWand;
import de.TalriTix.Lottery.Signs.Updater;
import de.TalriTix.Lottery.eco.Econ;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Lottery extends JavaPlugin {

	/**
	 * Assigned in onEnable; the scheduler, draw and wall code read and save config through it, so
	 * it is null until the plugin is enabled.
	 */
	public static Plugin instance;
	
	@Override
	public void onEnable() {
		// Set before anything else because the code called below reaches the config through
		// Lottery.instance.
		instance = this;
		// Config is prepared before the draw task starts, since that task first runs with zero
		// delay.
		initConfig();
		Econ.setupEconomy();
		Signs.saveSignsFile();
		Sched.startsched();
		getCommand("Lottery").setExecutor(new de.TalriTix.Lottery.Commands.Lottery());
		Bukkit.getPluginManager().registerEvents(new Listener(), this);
		// Rebuilds the wall from the stored winner history; setwall returns without change when no
		// wall position has been saved.
		LastWinnerWand.setwall();
		Updater.updatesign();
	}

	@Override
	public void onDisable() {
	}

	/**
	 * reloadConfig reads the file first, and copyDefaults(true) adds only the keys missing from
	 * it, so values already set by admins are kept when saveConfig writes the file back.
	 */
	private void initConfig() {
		this.reloadConfig();
		getConfig().addDefault("prefix", "&7[&2Lottery&7]");
		getConfig().addDefault("noperm", "&cDazu hast du keine Rechte!");
		getConfig().addDefault("Messages.Endet um x uhr", "&aDie Lottery endet um &cTime:00 &aUhr.");
		getConfig().addDefault("Messages.Kaufe dir ein Ticket", "&aKaufe dir mit &c/Lot buy &aein Ticket für &c$Preis&a.");
		getConfig().addDefault("Messages.Sind x im Pot", "&aEs sind &c$Money&a im Pot!");
		getConfig().addDefault("Messages.Last winner", "&aDer letzte Gewinner: &cWinner $Money");
		getConfig().addDefault("Messages.Ticket gekauft", "&aDu hast ein Ticket für &c$Preis&a gekauft!");
		getConfig().addDefault("Messages.Spieler hat Ticket gekauft", "&aSpieler&a hat ein Ticket gekauft!");  
		getConfig().addDefault("Messages.nicht genug Geld", "&cDu hast nicht genug Geld!");  
		getConfig().addDefault("Messages.du darfst nur eins", "&cDu hast bereits ein Ticket gekauft!");  
		getConfig().addDefault("Messages.letzten Gewinner", "&aLetzten Gewinner:");  
		getConfig().addDefault("Messages.Spieler hat gewonnen", "&cSpieler &ahat &c$Preis &ain der Lottery gewonnen! Herzlichen Glückwunsch!");
		getConfig().addDefault("Messages.Kein Spieler hat gewonnen", "&aEs hat kein Spieler mitgespielt. Der Pot bleibt leer!");
		getConfig().addDefault("Sign.Lottery.2", "&eEndet um &cZeit:00 &eUhr");
		getConfig().addDefault("Sign.Lottery.3", "&eIm Pot: &c$Money");
		getConfig().addDefault("Sign.Lottery.4", "&eL.G.: &cLetzterGewinner $LetzterPot");
		getConfig().addDefault("Sign.Top.1", "&1&lGewinner: Zahl");
		getConfig().addDefault("Sign.Top.2", "&c&lSpieler");
		getConfig().addDefault("Sign.Top.3", " ");
		getConfig().addDefault("Sign.Top.4", "&eGewinn: &c$Money");
		// Compared with the current hour of day, so 18 means a draw during the 18:00 hour.
		getConfig().addDefault("uhrzeit(Stunde)", 18);
		getConfig().addDefault("Jeder Spieler nur ein Ticket", true);
		getConfig().addDefault("lastwinner", "Keiner");
		getConfig().addDefault("lastmoney", 0);
		getConfig().addDefault("Preis pro Ticket", 20);
		getConfig().addDefault("aktiv", true);
		// Ticket list; each entry is one player's UUID string.
		getConfig().addDefault("Lottery.Players", new ArrayList<String>());
		// Winner history of "uuid,prize" strings, kept to at most ten entries by
		// winners.addwinner.
		getConfig().addDefault("Lottery.lastwinner", new ArrayList<String>());
		// draw stores the day of week (0 to 6) here after each draw; 110 lies outside that range.
		getConfig().addDefault("Lottery.ID", 110);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
}
