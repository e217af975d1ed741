/*
 * Holds a YAML configuration for sign data, loaded once when the class is first used and written
 * back to the same file by saveSignsFile.
 */
package de.TalriTix.Lottery.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Signs {
	/**
	 * The path is relative to the server's working directory.
	 */
	public static File Signsfile = new File("plugins/Lottery", "Signs.TalriTix");
	public static FileConfiguration Sign = YamlConfiguration.loadConfiguration(Signsfile);
	public static void saveSignsFile(){
		try {
			// This writes the whole in-memory configuration. A failed write is only printed, so
			// callers get no error and the changes stay in memory only.
			Sign.save(Signsfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
