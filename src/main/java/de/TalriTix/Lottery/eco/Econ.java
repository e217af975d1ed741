/*
 * Wraps a Vault Economy held in a static field; setupEconomy must succeed before any other call,
 * or they throw on the null economy. Failed withdrawals and deposits only print the provider's
 * error message.
 */
package de.TalriTix.Lottery.eco;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.RegisteredServiceProvider;

public class Econ {
	
	public static Economy economy = null;
	
	public static void take(OfflinePlayer player, int money) {
		EconomyResponse response = economy.withdrawPlayer(player, money);
		if(!response.transactionSuccess()) {
			System.out.println(response.errorMessage);
		}
	}
	
	public static void give(OfflinePlayer player, int money) {
		EconomyResponse response = economy.depositPlayer(player, money);
		if(!response.transactionSuccess()) {
			System.out.println(response.errorMessage);
		}
	}
	
	public static double get(OfflinePlayer player) {
		return economy.getBalance(player);
	}
	
	/**
	 * The double balance is compared with the int amount, so a balance of 99.5 fails a check for
	 * 100.
	 */
	public static boolean hasMoney(OfflinePlayer player, int money) {
		if(get(player) >= money) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Returns true only when the services manager has an Economy registration with a non-null
	 * provider.
	 */
	public static boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        if(economy != null) {
        	return true;
        }else {
        	return false;
        }
	}
}
