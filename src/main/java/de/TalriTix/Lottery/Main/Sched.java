package de.TalriTix.Lottery.Main;

import de.TalriTix.Lottery.Config.Config;
import de.TalriTix.Lottery.Methods.draw;

import java.util.Calendar;

import org.bukkit.Bukkit;

public class Sched {


/**
 * The period is 400 ticks, which is 20 seconds at the normal 20 ticks per second.
 */
public static void startsched()
	{
	
		// Every 400 ticks: draw once the configured hour is reached and today's draw has not happened yet
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Lottery.instance, new Runnable() {
		
		@Override
		public void run() {
			Calendar c = Calendar.getInstance();
			int Day = c.getTime().getDay();
			int Stunde = c.getTime().getHours();
			
			if (Stunde == Config.time())
			{
				// Because the hour matches about 180 times, the stored day is what stops repeated
				// draws.
				if (Config.getDate() != Day)
				{
					draw.drawlotto();
				}
			}
			
		}
	}, 0, 400); 
	}
	
}
