/*
 * Keeps sign positions per region in the Sign config as "world x y z" strings, saves the file
 * after each change, and turns the strings back into Locations.
 */
package de.TalriTix.Lottery.Signs;

import static de.TalriTix.Lottery.Files.Signs.Sign;
import static de.TalriTix.Lottery.Files.Signs.saveSignsFile;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Signs {
	
	/**
	 * Appends without checking for duplicates; if reading or writing the list throws, a new list
	 * holding only this location replaces the region's entry.
	 */
	public static void addregionsign(String region , Location loc) {
		try {
			List<String> signlist = Sign.getStringList(region);
			signlist.add(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY()+ " " + loc.getZ());
			Sign.set(region, signlist);
			saveSignsFile();
		}catch(Exception e) {
			List<String> signlist = new ArrayList<String>();
			signlist.add(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY()+ " " + loc.getZ());
			Sign.set(region, signlist);
			saveSignsFile();
		}
	}
	
	public static void removesign(String region, Location loc) {	
			List<String> signlist = Sign.getStringList(region);
			// Must match the add format exactly, e.g. "world 10.0 64.0 -5.0"; only the first equal
			// entry is removed.
			String coords = loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY()+ " " + loc.getZ();
			signlist.remove(coords);
			Sign.set(region, signlist);
			saveSignsFile();
	}
	
	public static List<Location> getSignlist(String region){
		List<String> signlist = Sign.getStringList(region);
		List<Location> signloc = new ArrayList<Location>();
		for(String coords : signlist) {
			signloc.add(getloc(coords));
		}
		return signloc;
	}
	
	/**
	 * Splitting on spaces means a world name containing a space misparses; an unloaded world
	 * yields a null world in the Location.
	 */
	public static Location getloc(String coords) {
		World world = Bukkit.getWorld(coords.split(" ")[0]);
		double x = Double.parseDouble(coords.split(" ")[1]);
		double y = Double.parseDouble(coords.split(" ")[2]);
		double z = Double.parseDouble(coords.split(" ")[3]);
		
		return new Location(world, x, y, z);
	}
}
