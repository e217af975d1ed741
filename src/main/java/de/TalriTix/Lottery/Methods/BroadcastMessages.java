/*
 * Sends a message through the broadcast call of the optional plugin named below when that plugin
 * is enabled. Otherwise, or when that call throws an exception, it uses the normal server
 * broadcast.
 */
package de.TalriTix.Lottery.Methods;

import de.MineweltTP.Server.Api.MineweltTPAPI;

import org.bukkit.Bukkit;

public class BroadcastMessages {

	public static void BroadcastMessage(String message) {

		try {
			if(Bukkit.getPluginManager().isPluginEnabled("MineweltTP"))  {
				MineweltTPAPI.Rundruf(message);
			} else {
				Bukkit.broadcastMessage(message);
			}
		} catch (Exception e) {

			Bukkit.broadcastMessage(message);
		}
		
	}
}
