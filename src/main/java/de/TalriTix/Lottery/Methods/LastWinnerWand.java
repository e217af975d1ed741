/*
 * Builds a wall of the last five winners at the position saved by setdirection: a row of player
 * heads one block above the stored height and a row of wall signs at that height, moving one block
 * toward negative x for each rank. setwall reads the history, pads missing ranks with placeholder
 * winners and hands five entries to sethead. The Top.* config keys are the state these methods
 * share.
 */
package de.TalriTix.Lottery.Methods;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Main.Lottery;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class LastWinnerWand {

	
	/**
	 * Rank 1 (p1) goes at Top.x and rank 5 at Top.x minus 4. Each owner is set in its own try, so
	 * a failed lookup leaves that head without an owner and the rest of the wall continues. If the
	 * stored world is not loaded, getWorld returns null and the first block access throws, which
	 * the outer catch prints.
	 */
	public static void sethead(Winner p1, Winner p2, Winner p3, Winner p4, Winner p5) {
		FileConfiguration file = Lottery.instance.getConfig();
		try {
			Location loc = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x"), file.getDouble("Top.y")+1, file.getDouble("Top.z")); 
			// The block type is changed before the state is read, so the cast to Skull matches the
			// new block.
			loc.getBlock().setType(Material.PLAYER_HEAD);
			Skull s = (Skull) loc.getBlock().getState();

			try {
				s.setOwningPlayer(p1.getWinner());


			} catch (Exception e) {
				e.printStackTrace();
			}

			s.setRotation(BlockFace.NORTH);
			// update(true) forces the new state to be written even though the block type has just
			// changed.
			s.update(true);

			Location loc2 = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x")-1, file.getDouble("Top.y")+1, file.getDouble("Top.z")); 
			loc2.getBlock().setType(Material.PLAYER_HEAD);
			Skull s2 = (Skull) loc2.getBlock().getState();

			try {
				s2.setOwningPlayer(p2.getWinner());

			} catch (Exception e) {
				e.printStackTrace();
			}

			s2.setRotation(BlockFace.NORTH);
			s2.update(true);


			Location loc3 = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x")-2, file.getDouble("Top.y")+1, file.getDouble("Top.z")); 
			loc3.getBlock().setType(Material.PLAYER_HEAD);			
			Skull s3 = (Skull) loc3.getBlock().getState();
			try {
				s3.setOwningPlayer(p3.getWinner());

			} catch (Exception e) {
				e.printStackTrace();
			}

			s3.setRotation(BlockFace.NORTH);
			s3.update(true);

			Location loc4 = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x")-3, file.getDouble("Top.y")+1, file.getDouble("Top.z")); 
			loc4.getBlock().setType(Material.PLAYER_HEAD);
			Skull s4 = (Skull) loc4.getBlock().getState();
			try {
				s4.setOwningPlayer(p4.getWinner());

			} catch (Exception e) {
				e.printStackTrace();
			}
			s4.setRotation(BlockFace.NORTH);
			s4.update(true);

			Location loc5 = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x")-4, file.getDouble("Top.y")+1, file.getDouble("Top.z")); 
			loc5.getBlock().setType(Material.PLAYER_HEAD);
			Skull s5 = (Skull) loc5.getBlock().getState();
			try {
				s5.setOwningPlayer(p5.getWinner());

			} catch (Exception e) {
				e.printStackTrace();
			}
			s5.setRotation(BlockFace.NORTH);
			s5.update(true);


			ArrayList<Winner> list = new ArrayList<>();
			list.add(p1);
			list.add(p2);
			list.add(p3);
			list.add(p4);
			list.add(p5);

			// For i from 0 to 4 the sign sits at Top.x minus i, under head i, and shows rank id =
			// i + 1. For example, with Top.x = 100 and i = 2, rank 3 goes at x 98 under p3's head.
			for (int i = 0; i < 5; i++)  {
				int id = (i+1);

				Location locsign = new Location(Bukkit.getWorld(file.getString("Top.world")), file.getDouble("Top.x")-i, file.getDouble("Top.y"), file.getDouble("Top.z")); 
				locsign.getBlock().setType(Material.OAK_WALL_SIGN);

				Sign S = (Sign) locsign.getBlock().getState();
				String winner = list.get(i).getWinner().getName();
				int money = list.get(i).getPreis();


				S.setLine(0, Config.signtop1(id, winner, money));
				S.setLine(1, Config.signtop2(id, winner, money));
				S.setLine(2, Config.signtop3(id, winner, money));
				S.setLine(3, Config.signtop4(id, winner, money));
				S.update(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	

	/**
	 * getwinners returns the newest winner first, so p1 is the most recent. Each list.get has its
	 * own try, so a missing index becomes a placeholder with prize 0. For example, with two stored
	 * winners, p3 to p5 are placeholders. An empty history still yields one entry, so p1 is then
	 * the "Keiner" placeholder.
	 */
	public static void setwall() {
		try {
			if (Lottery.instance.getConfig().get("Top.x") == null)return;
		} catch (Exception k) {
			return;
		}
		try {
			List<Winner> list = winners.getwinners();
			Winner p1;
			Winner p2;
			Winner p3;
			Winner p4;
			Winner p5;
			try {
				p1 = list.get(0);
			} catch (Exception k) {
				p1 = new Winner(Bukkit.getOfflinePlayer("ExamplePlayer"), 0);
			}
			try {
				p2 = list.get(1);
			} catch (Exception k) {
				p2 = new Winner(Bukkit.getOfflinePlayer("ExamplePlayer"), 0);
			}
			try {
				p3 = list.get(2);
			} catch (Exception k) {
				p3 = new Winner(Bukkit.getOfflinePlayer("ExamplePlayer"), 0);
			}
			try {
				p4 = list.get(3);
			} catch (Exception k) {
				p4 = new Winner(Bukkit.getOfflinePlayer("ExamplePlayer"), 0);
			}
			try {
				p5 = list.get(4);
			} catch (Exception k) {
				p5 = new Winner(Bukkit.getOfflinePlayer("ExamplePlayer"), 0);
			}
			sethead(p1, p2, p3, p4, p5);
		} catch (Exception k) {
			k.printStackTrace();
		}


	}
	
	/**
	 * Saves the player's block coordinates and world as the rank 1 position that setwall and
	 * sethead read. The wall itself is not built here.
	 */
	public static void setdirection(Player p) {
		FileConfiguration file = Lottery.instance.getConfig();
		Location loc = p.getLocation();
		file.set("Top.x", loc.getBlockX());
		file.set("Top.y", loc.getBlockY());
		file.set("Top.z", loc.getBlockZ());
		file.set("Top.richtung", loc.getDirection());
		file.set("Top.world", loc.getWorld().getName());
		Lottery.instance.saveConfig();
		p.sendMessage("§2Wand erfolgreich erstellt!");
	}
	
}
