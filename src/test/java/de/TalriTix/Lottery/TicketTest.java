/*
 * Buys tickets with the console's money and checks the price charged, the refusals, the one-ticket
 * rule and the printed winners list.
 */
package de.TalriTix.Lottery;

import static de.TalriTix.Lottery.TestServer.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TicketTest {

	@Test
	void buyChargesThePriceAndAnnouncesTheTicket() throws Exception {
		TestServer server = new TestServer();
		// Alice pays the default $20 from 100, leaving 80.0, and a broadcast names her.
		assertEquals("[Alice] [Lottery] Du hast ein Ticket für $20 gekauft!\n"
				+ "[Broadcast] [Lottery] Alice hat ein Ticket gekauft!\nAlice: 80.0\n",
				server.run("join Alice 100", "Alice /lot buy", "money Alice"));
		assertEquals(List.of(uuid("Alice")), TestServer.file("config.yml").getStringList("Lottery.Players"));
	}

	@Test
	void secondTicketAndTooLittleMoneyAreRefusedWithoutCharge() throws Exception {
		TestServer server = new TestServer();
		// Bob has $1 too little; Carl has exactly the price, which is enough and leaves him 0.
		server.run("join Alice 100", "join Bob 19", "join Carl 20", "Alice /lot buy");
		assertEquals("[Alice] [Lottery] Du hast bereits ein Ticket gekauft!\n[Bob] [Lottery] Du hast nicht genug Geld!\n"
				+ "[Carl] [Lottery] Du hast ein Ticket für $20 gekauft!\n[Broadcast] [Lottery] Carl hat ein Ticket gekauft!\n"
				+ "Alice: 80.0\nBob: 19.0\nCarl: 0.0\n",
				server.run("Alice /lot buy", "Bob /lot buy", "Carl /lot buy", "money Alice", "money Bob", "money Carl"));
		// Only the two sold tickets are listed, in order of purchase; refusals change neither the
		// list nor the balances.
		assertEquals(List.of(uuid("Alice"), uuid("Carl")), TestServer.file("config.yml").getStringList("Lottery.Players"));
	}

	@Test
	void withoutTheOneTicketRuleASecondTicketIsSoldAndThePotGrows() throws Exception {
		TestServer server = new TestServer("Jeder Spieler nur ein Ticket: false");
		// With the rule off, Alice's second ticket goes through: 100 - 2 × 20 = 60, and the pot
		// shows $40.
		String out = server.run("join Alice 100", "Alice /lot buy", "Alice /lot buy", "money Alice", "Alice /lot");
		assertTrue(out.contains("Alice: 60.0\n") && out.contains("Es sind $40 im Pot!"), out);
	}

	@Test
	void winnersListShowsKeinerOrTheHistoryNewestFirst() throws Exception {
		TestServer server = new TestServer();
		// With no history the list prints one Keiner line at $0.
		assertEquals("[Alice] [Lottery] Letzten Gewinner:\n[Alice] Keiner ; $0\n", server.run("join Alice 0", "Alice /lot winners"));
		// The file lists the oldest first; /lot winners prints the newest first.
		server = new TestServer("Lottery:", "  lastwinner:", "  - " + uuid("Alice") + ",20", "  - " + uuid("Bob") + ",40");
		assertEquals("[Alice] [Lottery] Letzten Gewinner:\n[Alice] Bob ; $40\n[Alice] Alice ; $20\n",
				server.run("join Alice 0", "join Bob 0", "Alice /lot winners"));
	}
}
