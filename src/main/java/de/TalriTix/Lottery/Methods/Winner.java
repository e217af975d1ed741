package de.TalriTix.Lottery.Methods;

import org.bukkit.OfflinePlayer;

/**
 * Immutable pair of a player and a prize amount, used to pass history entries to the wall.
 */
public class Winner {

	
	private OfflinePlayer winner;
	private int preis;
	public Winner(OfflinePlayer winner, int preis) {
		this.winner = winner;
		this.preis = preis;
	}
	public OfflinePlayer getWinner() {
		return winner;
	}
	public int getPreis() {
		return preis;
	}

	
	
	}
