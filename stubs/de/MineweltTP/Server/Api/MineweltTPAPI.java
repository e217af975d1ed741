// Stand-in for the MineweltTP plugin's API: on this one-server stand-in a "Rundruf" (a message
// to every server of the network) is the server's broadcast.
package de.MineweltTP.Server.Api;

import org.bukkit.Bukkit;

public class MineweltTPAPI {
	public static void Rundruf(String message) {
		Bukkit.broadcastMessage(message);
	}
}
