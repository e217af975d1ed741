package de.TalriTix.Lottery.Gui;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Methods.Lotto;
import de.TalriTix.Lottery.Methods.Winner;
import de.TalriTix.Lottery.Methods.winners;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Lottery {
	/**
	 * openLottery makes a new Lottery window on each open. lastwinners is created when the class
	 * loads, so the plugin instance must already exist, and is shared by every player.
	 */
	public static Inventory Lottery;
	public static Inventory lastwinners = Bukkit.createInventory(null, 9,
			Config.letztengewinner());

	@SuppressWarnings("deprecation")
	public static void openLottery(Player p) {
		ItemStack uhr = new ItemStack(Material.CLOCK);
		ItemMeta uhrm = uhr.getItemMeta();
		uhrm.setDisplayName(Config.endetxuhr());
		uhr.setItemMeta(uhrm);
		ItemStack papier = new ItemStack(Material.PAPER);
		ItemMeta papierm = papier.getItemMeta();
		papierm.setDisplayName(Config.kaufedirticket());
		papier.setItemMeta(papierm);
		ItemStack sign = new ItemStack(Material.OAK_SIGN);
		ItemMeta signm = sign.getItemMeta();
		signm.setDisplayName(Config.essindximpot());
		sign.setItemMeta(signm);
		// A lit torch shows that the player already holds a ticket
		ItemStack lotteryi;
		if (Lotto.hatticket(p)) {
			lotteryi = new ItemStack(Material.TORCH);
		} else {
			lotteryi = new ItemStack(Material.REDSTONE_TORCH);
		}
		ItemMeta lotterym = lotteryi.getItemMeta();
		lotterym.setDisplayName(Config.prefix());
		lotteryi.setItemMeta(lotterym);
		
		ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1);
			SkullMeta skullm = (SkullMeta) skull.getItemMeta();
			// setOwner(String) is the deprecated call that the annotation silences.
			skullm.setOwner(winners.getlastwinner());
			skullm.setDisplayName(Config.lastwinner(winners.getlastwinner(),
					winners.getlastpot()));
			skull.setItemMeta(skullm);
		// Each open gets a window of its own, so another player's open cannot change the ticket
		// shown here.
		Lottery = Bukkit.createInventory(null, 9, Config.prefix());
		Lottery.setItem(0, uhr);
		Lottery.setItem(2, sign);
		Lottery.setItem(4, lotteryi);
		Lottery.setItem(6, papier);
		Lottery.setItem(8, skull);
		p.openInventory(Lottery);
	}

	@SuppressWarnings("deprecation")
	public static void openlastwinner(Player p) {
		List<Winner> list = winners.getwinners();
		int i = 0;
		// Only as many winners as fit into the 9 slots are shown
		for (Winner w : list) {
			OfflinePlayer p1 = w.getWinner();
			ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1);
			SkullMeta skullm = (SkullMeta) skull.getItemMeta();
			skullm.setOwner(p1.getName());
			skullm.setDisplayName(Config.lastwinner(p1.getName(), w.getPreis()));
			skull.setItemMeta(skullm);
			// i is both the count so far and the slot index, so winners fill slots 0 to 8 in list
			// order.
			lastwinners.setItem(i, skull);
			i++;
			if (i >= 9) {
				break;
			}
		}
		p.openInventory(lastwinners);
	}
}
