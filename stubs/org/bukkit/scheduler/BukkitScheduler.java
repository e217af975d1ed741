// Stand-in for Bukkit's scheduler: repeating tasks, run as the host advances ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		long next;
		long period;
		Runnable run;
	}

	private final List<Task> tasks = new ArrayList<>();
	private long now;

	/** Returns the task's id; it first runs after delay ticks, then every period ticks. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		Task task = new Task();
		task.next = now + delay;
		task.period = period;
		task.run = run;
		tasks.add(task);
		return tasks.size();
	}

	public void tick(int count) {
		for (int t = 0; t < count; t++, now++) {
			for (Task task : tasks) {
				if (task.next == now) {
					task.next += task.period;
					task.run.run();
				}
			}
		}
	}
}
