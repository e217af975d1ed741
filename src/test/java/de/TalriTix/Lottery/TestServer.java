package de.TalriTix.Lottery;

import static java.nio.charset.StandardCharsets.UTF_8;

import host.Console;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Starts the plugin on the stand-in server as the console does, after writing the given lines
 * into plugins/Lottery/config.yml.
 */
public class TestServer {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Console console;

	public TestServer(String... config) throws Exception {
		Path file = Path.of("plugins/Lottery/config.yml");
		Files.createDirectories(file.getParent());
		Files.write(file, List.of(config));
		console = new Console(new PrintStream(out, true, UTF_8));
	}

	/** Runs console lines and returns what they printed. */
	public String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			console.run(line);
		}
		return out.toString(UTF_8);
	}

	public static FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Lottery", name));
	}

	public static String uuid(String name) {
		return Server.offlineUUID(name).toString();
	}
}
