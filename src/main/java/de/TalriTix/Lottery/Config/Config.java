/*
 * Reads settings and message templates from the plugin's config through the static
 * Lottery.instance, which must be set before any method here runs. Each message getter first turns
 * & colour codes into § and then replaces fixed placeholder words with live values. These values
 * include the pot from Lotto.getinPot and the last winner and pot from winners. Every value is
 * read again on each call, so a reloaded configuration shows in the next message. The player and
 * winner lists come from the Lottery section of the same config.
 */
package de.TalriTix.Lottery.Config;

import de.TalriTix.Lottery.Main.Lottery;
import de.TalriTix.Lottery.Methods.Lotto;
import de.TalriTix.Lottery.Methods.winners;

import java.util.List;

public class Config {

	public static String prefix(){
		// The & is replaced as a plain character, so a prefix of &6Lotto becomes §6Lotto, which
		// Minecraft reads as a colour code.
		return Lottery.instance.getConfig().getString("prefix").replaceAll("&", "§");
	}
	
	public static String noperm(){
		return Lottery.instance.getConfig().getString("noperm").replaceAll("&", "§");
		
	}
	
	public static int time(){
		// The key must match the config exactly, parentheses included. Bukkit's getInt gives 0
		// when the key is absent.
		return Lottery.instance.getConfig().getInt("uhrzeit(Stunde)");
	}
	
	public static boolean aktiv(){
		return Lottery.instance.getConfig().getBoolean("aktiv");
	}

	public static int preis(){
		return Lottery.instance.getConfig().getInt("Preis pro Ticket");
	}
	
	public static String endetxuhr(){
		// Every occurrence of Time is replaced, even inside a longer word. With the hour at 20,
		// Endet um Time Uhr becomes Endet um 20 Uhr.
		return Lottery.instance.getConfig().getString("Messages.Endet um x uhr").replaceAll("&", "§").replaceAll("Time", time() + "");
	}
	
	public static String kaufedirticket(){
		// With the ticket price set to 100, a template of Ticket: Preis$ becomes Ticket: 100$.
		return Lottery.instance.getConfig().getString("Messages.Kaufe dir ein Ticket").replaceAll("&", "§").replaceAll("Preis", preis() + "");
	}
	
	public static String essindximpot(){
		// The pot is fetched at call time, so each call shows the amount held at that moment.
		return Lottery.instance.getConfig().getString("Messages.Sind x im Pot").replaceAll("&", "§").replaceAll("Money", Lotto.getinPot() + "");
	}
	
	public static String lastwinner(String winner, int preis){
		// "Money" is replaced before the name is put in, so a name containing the word Money stays
		// as it is.
		return Lottery.instance.getConfig().getString("Messages.Last winner").replaceAll("&", "§").replaceAll("Money", preis + "").replaceAll("Winner", winner);
	}
	
	public static String Ticketgekauft(){
		return Lottery.instance.getConfig().getString("Messages.Ticket gekauft").replaceAll("&", "§").replaceAll("Preis", preis() + "");
	}
	
	public static String spielerticketgekauft(String Spieler){
		// The caller supplies the name; the buy command passes the player's display name.
		return Lottery.instance.getConfig().getString("Messages.Spieler hat Ticket gekauft").replaceAll("&", "§").replaceAll("Spieler", Spieler);
	}
	
	public static String nichtgenuggeld(){
		return Lottery.instance.getConfig().getString("Messages.nicht genug Geld").replaceAll("&", "§");
	}
	
	public static String bereitseinsgekauft(){
		return Lottery.instance.getConfig().getString("Messages.du darfst nur eins").replaceAll("&", "§");
	}
	
	public static String letztengewinner(){
		return Lottery.instance.getConfig().getString("Messages.letzten Gewinner").replaceAll("&", "§");
	}
	
	public static String spielergewonnen(String Spieler, int pot){
		// "Preis" is filled in with the pot amount first, then "Spieler", so the name stays as it is.
		return Lottery.instance.getConfig().getString("Messages.Spieler hat gewonnen").replaceAll("&", "§").replaceAll("Preis", pot + "").replaceAll("Spieler", Spieler);
	}
	
	public static String keinergewonnen(){
		return Lottery.instance.getConfig().getString("Messages.Kein Spieler hat gewonnen").replaceAll("&", "§");
	}
	
	public static boolean soloticket(){
		// The buy command reads this setting, and when it is true a player who already holds a
		// ticket is refused.
		return Lottery.instance.getConfig().getBoolean("Jeder Spieler nur ein Ticket");
	}
	
	public static String signlot2(){
		// Sign lines 2 to 4 accept the same placeholders: Zeit, Money, LetzterGewinner and
		// LetzterPot; the name is put in last.
		return Lottery.instance.getConfig().getString("Sign.Lottery.2").replaceAll("&", "§").replaceAll("Zeit", time() + "").replaceAll("Money", Lotto.getinPot () + "").replaceAll("LetzterPot", winners.getlastpot() + "").replaceAll("LetzterGewinner", winners.getlastwinner());
	}
	
	public static String signlot3(){
		return Lottery.instance.getConfig().getString("Sign.Lottery.3").replaceAll("&", "§").replaceAll("Zeit", time() + "").replaceAll("Money", Lotto.getinPot () + "").replaceAll("LetzterPot", winners.getlastpot() + "").replaceAll("LetzterGewinner", winners.getlastwinner());
	}
	
	public static String signlot4(){
		return Lottery.instance.getConfig().getString("Sign.Lottery.4").replaceAll("&", "§").replaceAll("Zeit", time() + "").replaceAll("Money", Lotto.getinPot () + "").replaceAll("LetzterPot", winners.getlastpot() + "").replaceAll("LetzterGewinner", winners.getlastwinner());
	}

	public static String signtop1(int zahl, String Spieler, int money){
		// Top sign lines fill Zahl, Money and Spieler from the arguments, the name last.
		return Lottery.instance.getConfig().getString("Sign.Top.1").replaceAll("&", "§").replaceAll("Zahl", zahl  + "").replaceAll("Money", money + "").replaceAll("Spieler", Spieler);
	}
	
	public static String signtop2(int zahl, String Spieler, int money){
		return Lottery.instance.getConfig().getString("Sign.Top.2").replaceAll("&", "§").replaceAll("Zahl", zahl  + "").replaceAll("Money", money + "").replaceAll("Spieler", Spieler);
	}
	
	public static String signtop3(int zahl, String Spieler, int money){
		return Lottery.instance.getConfig().getString("Sign.Top.3").replaceAll("&", "§").replaceAll("Zahl", zahl  + "").replaceAll("Money", money + "").replaceAll("Spieler", Spieler);
	}
	
	public static String signtop4(int zahl, String Spieler, int money){
		return Lottery.instance.getConfig().getString("Sign.Top.4").replaceAll("&", "§").replaceAll("Zahl", zahl  + "").replaceAll("Money", money + "").replaceAll("Spieler", Spieler);
	}
	
	public static List<String> getPlayers(){
		// These are the string entries under Lottery.Players; Bukkit returns an empty list rather
		// than null when the key is absent.
		return Lottery.instance.getConfig().getStringList("Lottery.Players");
	}
	public static List<String> getWinners(){
		return Lottery.instance.getConfig().getStringList("Lottery.lastwinner");
	}
	
	public static int getDate(){
		// This integer sits in the Lottery section beside the player and winner lists and reads as
		// 0 when absent.
		return Lottery.instance.getConfig().getInt("Lottery.ID");
	}
}
