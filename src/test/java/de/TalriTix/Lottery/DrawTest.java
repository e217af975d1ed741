/*
 * Drives the daily draw through TestServer, setting the draw hour in config.yml to the current
 * hour so that console ticks draw at once; checked are the payout, wall and history, a draw
 * without tickets, and no draw at another hour.
 */
package de.TalriTix.Lottery;

import static de.TalriTix.Lottery.TestServer.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class DrawTest {
	/**
	 * Read once at class load; TAG is 0 on Sunday through 6 on Saturday, as Calendar counts Sunday
	 * as 1.
	 */
	static final Calendar JETZT = Calendar.getInstance();
	static final int STUNDE = JETZT.get(Calendar.HOUR_OF_DAY);
	static final int TAG = JETZT.get(Calendar.DAY_OF_WEEK) - 1;

	@Test
	void drawPaysTheWholePotOnceADayAndKeepsTenWinners() throws Exception {
		new TestServer().run("join Bob 0");
		// After Alice's win the oldest entry, Bob,1, is dropped: index 0 then holds Bob,2 and
		// index 9 Alice,40.
		String history = IntStream.rangeClosed(1, 10).mapToObj(i -> "'" + uuid("Bob") + "," + i + "'").collect(Collectors.joining(", "));
		TestServer server = new TestServer("uhrzeit(Stunde): " + STUNDE, "Jeder Spieler nur ein Ticket: false",
				"Top: {x: 0, y: 70, z: 0, world: world}", "Lottery: {lastwinner: [" + history + "]}");
		// Two $20 tickets: Alice goes from 100 to 60, and the $40 pot brings her back to 100.
		server.run("join Alice 100", "join Bob 0", "Alice /lot buy", "Alice /lot buy");
		// Place 1, Alice, heads the wall at x 0 and place 2, Bob's $10, stands at x -1; the
		// further 400 ticks print nothing, so there is no second draw.
		assertEquals("[Broadcast] [Lottery] Alice hat $40 in der Lottery gewonnen! Herzlichen Glückwunsch!\n"
				+ "Alice: 100.0\nPLAYER_HEAD Alice\nOAK_WALL_SIGN Gewinner: 2 | Bob |   | Gewinn: $10\n",
				server.run("tick 1", "money Alice", "block world 0 71 0", "block world -1 70 0", "tick 400"));
		FileConfiguration config = TestServer.file("config.yml");
		assertEquals("Alice 40 " + TAG, config.getString("lastwinner") + " " + config.getInt("lastmoney") + " " + config.getInt("Lottery.ID"));
		assertEquals(List.of(), config.getStringList("Lottery.Players"));
		List<String> winners = config.getStringList("Lottery.lastwinner");
		assertEquals(List.of(uuid("Bob") + ",2", uuid("Alice") + ",40"), List.of(winners.get(0), winners.get(9)));
		assertEquals(10, winners.size());
	}

	@Test
	void drawWithoutTicketsSaysSoOnceAndPaysNobody() throws Exception {
		TestServer server = new TestServer("uhrzeit(Stunde): " + STUNDE);
		assertEquals("[Broadcast] [Lottery] Es hat kein Spieler mitgespielt. Der Pot bleibt leer!\n", server.run("tick 401"));
		FileConfiguration config = TestServer.file("config.yml");
		assertEquals("Keiner " + TAG, config.getString("lastwinner") + " " + config.getInt("Lottery.ID"));
	}

	@Test
	void noDrawAtAnotherHour() throws Exception {
		// Modulo 24 turns hour 23 into 0.
		TestServer server = new TestServer("uhrzeit(Stunde): " + (STUNDE + 1) % 24);
		server.run("join Alice 100", "Alice /lot buy");
		assertEquals("", server.run("tick 401"));
		assertEquals(List.of(uuid("Alice")), TestServer.file("config.yml").getStringList("Lottery.Players"));
	}
}
