/*
 * Starts with a config.yml holding one message and checks that defaults are filled in around it,
 * that the signs file is made, and that both overview commands answer alike.
 */
package de.TalriTix.Lottery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class StartTest {
	static final String OVERVIEW = "[Alice] [Lottery] Die Lottery endet um 18:00 Uhr.\n"
			+ "[Alice] [Lottery] Kaufe dir mit /Lot buy ein Ticket für $20.\n"
			+ "[Alice] [Lottery] Es sind $0 im Pot!\n"
			+ "[Alice] [Lottery] Der letzte Gewinner: Keiner $0\n";

	@Test
	void startWritesDefaultsKeepsFileValuesAndShowsTheOverview() throws Exception {
		// Only this message is given; the file's value must win over its default.
		TestServer server = new TestServer("Messages:", "  nicht genug Geld: Zu arm");
		FileConfiguration config = TestServer.file("config.yml");
		assertEquals("Zu arm", config.getString("Messages.nicht genug Geld"));
		assertEquals("&cDu hast bereits ein Ticket gekauft!", config.getString("Messages.du darfst nur eins"));
		assertEquals(20, config.getInt("Preis pro Ticket"));
		assertEquals(110, config.getInt("Lottery.ID"));
		assertTrue(new File("plugins/Lottery/Signs.TalriTix").exists());
		// /lottery and /lot hilfe each print the same four lines, hence OVERVIEW twice.
		assertEquals(OVERVIEW + OVERVIEW, server.run("join Alice 0", "Alice /lottery", "Alice /lot hilfe"));
	}
}
