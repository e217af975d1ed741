// Stand-in for the Minecraft server: its worlds, players, commands, plugins, services and
// scheduler in memory, the names of those who joined in usercache.properties; what players read
// is printed to one stream with colour codes removed.
package org.bukkit;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PrintStream out;
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<UUID, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	/** The names of all who ever joined, by UUID, kept from run to run as a server does. */
	private final File userCache = new File("usercache.properties");
	private final Properties names = new Properties();

	public Server(PrintStream out) throws IOException {
		this.out = out;
		if (userCache.exists()) {
			try (FileReader in = new FileReader(userCache)) {
				names.load(in);
			}
		}
	}

	public void print(String text) {
		out.println(text.replaceAll("§.", ""));
	}

	public World createWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Player join(String name, Location loc) throws IOException {
		Player p = new Player(name, loc);
		players.put(p.getUniqueId(), p);
		names.setProperty(p.getUniqueId().toString(), name);
		try (FileWriter file = new FileWriter(userCache)) {
			names.store(file, null);
		}
		return p;
	}

	public Player getPlayer(String name) {
		return players.get(offlineUUID(name));
	}

	public OfflinePlayer getOfflinePlayer(UUID uuid) {
		OfflinePlayer p = players.get(uuid);
		return p != null ? p : new OfflinePlayer(names.getProperty(uuid.toString()), uuid);
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		OfflinePlayer p = getPlayer(name);
		return p != null ? p : new OfflinePlayer(name, offlineUUID(name));
	}

	/** As an offline-mode server derives it, so a name keeps its UUID from run to run. */
	public static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void registerCommand(PluginCommand command, Iterable<String> labels) {
		for (String label : labels) {
			commands.put(label.toLowerCase(), command);
		}
	}

	public PluginCommand getPluginCommand(String label) {
		return commands.get(label.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
