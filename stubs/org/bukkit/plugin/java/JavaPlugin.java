// Stand-in for Bukkit's JavaPlugin: its name from plugin.yml, and its config in
// plugins/NAME/config.yml below the server's working directory.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private FileConfiguration config;

	public void init(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	private File configFile() {
		return new File("plugins/" + name, "config.yml");
	}

	/**
	 * Unlike Bukkit's, this sets no defaults from a config.yml bundled in the plugin jar.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile());
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
