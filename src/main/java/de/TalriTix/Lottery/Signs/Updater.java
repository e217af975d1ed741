package de.TalriTix.Lottery.Signs;

import de.TalriTix.Lottery.Config.Config;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Sign;

public class Updater {
	
	public static void updatesign(){
		List<Location> signlist = Signs.getSignlist("Lotto");		
			for(Location loc : signlist) {
				// A sign in a world that is not loaded stays stored and is left as it is.
				if(loc.getWorld() == null) continue;
				try {
				// A block that is no longer a sign fails this cast, and its entry is then removed
				// from the file.
				Sign sign = (Sign) loc.getBlock().getState();	
				try {
					sign.setLine(0, Config.prefix());
					sign.setLine(1, Config.signlot2());
					sign.setLine(2, Config.signlot3());
					sign.setLine(3, Config.signlot4());
					sign.update(true);	
				}catch(Exception ex) {
					// Write failures are only logged; the entry stays stored.
					ex.printStackTrace();
				}
				}catch(Exception e) {
					Signs.removesign("Lotto", loc);
				}

				
		}
	}
}
