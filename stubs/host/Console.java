// The stand-in Minecraft server's console: starts the plugin as a server would (plugin.yml, its
// main class, its commands, onEnable) and plays players' actions, one line of input each.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	/** The stand-in economy: balances in memory; a withdrawal larger than the balance is refused. */
	private static class Konten implements Economy {
		private final Map<UUID, Double> balances = new HashMap<>();

		@Override
		public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
			if (getBalance(player) < amount) {
				return new EconomyResponse("Insufficient funds");
			}
			return depositPlayer(player, -amount);
		}

		@Override
		public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
			balances.merge(player.getUniqueId(), amount, Double::sum);
			return new EconomyResponse(null);
		}

		@Override
		public double getBalance(OfflinePlayer player) {
			return balances.getOrDefault(player.getUniqueId(), 0.0);
		}
	}

	private final Server server;
	private final World world;
	private final Konten economy = new Konten();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Console(PrintStream out) throws Exception {
		server = new Server(out);
		Bukkit.setServer(server);
		world = server.createWorld("world");
		server.getServicesManager().register(Economy.class, economy);
		Map<String, Object> description;
		try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		commands.forEach((name, command) -> {
			List<String> labels = new ArrayList<>(List.of(name));
			labels.addAll((List<String>) command.getOrDefault("aliases", List.of()));
			// Only the lower-cased plain name and aliases are registered; Bukkit also registers
			// each under the plugin's name as a prefix.
			server.registerCommand(new PluginCommand(name), labels);
		});
		server.getPluginManager().enablePlugin(plugin);
	}

	/** Runs one line of input. */
	public void run(String line) throws Exception {
		String[] w = line.trim().split(" ");
		switch (w[0]) {
			case "join" -> economy.depositPlayer(server.join(w[1], new Location(world, 0, 64, 0)), Double.parseDouble(w[2]));
			case "perm" -> server.getPlayer(w[1]).addPermission(w[2]);
			case "tick" -> server.getScheduler().tick(Integer.parseInt(w[1]));
			case "block" -> server.print(block(w, 1).toString());
			case "money" -> server.print(w[1] + ": " + economy.getBalance(server.getPlayer(w[1])));
			default -> act(server.getPlayer(w[0]), w);
		}
	}

	private Block block(String[] w, int i) {
		return new Location(server.getWorld(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]), Double.parseDouble(w[i + 3])).getBlock();
	}

	private void act(Player p, String[] w) throws Exception {
		if (w[1].startsWith("/")) {
			String label = w[1].substring(1);
			server.getPluginCommand(label).execute(p, label, Arrays.copyOfRange(w, 2, w.length));
		} else if (w[1].equals("tp")) {
			float yaw = w.length > 7 ? Float.parseFloat(w[6]) : 0, pitch = w.length > 7 ? Float.parseFloat(w[7]) : 0;
			p.teleport(new Location(server.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), yaw, pitch));
		} else if (w[1].equals("sign")) {
			Block b = p.getLocation().getBlock();
			b.setType(Material.OAK_SIGN);
			String[] lines = {String.join(" ", Arrays.copyOfRange(w, 2, w.length)), "", "", ""};
			server.getPluginManager().callEvent(new SignChangeEvent(b, lines));
			Sign sign = (Sign) b.getState();
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, lines[i]);
			}
			sign.update(true);
		} else if (w[1].equals("click")) {
			int slot = Integer.parseInt(w[2]);
			Inventory open = p.getOpenInventory();
			InventoryClickEvent event = new InventoryClickEvent(p, open, slot);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				// An uncancelled click only empties the slot here; on a server a plain click moves
				// the item to the player's cursor.
				open.setItem(slot, null);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.isBlank()) {
					console.run(line);
				}
			} catch (Exception e) {
				System.err.println(line + ": " + e);
			}
		}
		console.plugin.onDisable();
	}
}
