/*
 * Opens the lottery window and the last-winners window by console lines and checks their slots and
 * that clicks take nothing out.
 */
package de.TalriTix.Lottery;

import static de.TalriTix.Lottery.TestServer.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.TalriTix.Lottery.Gui.Lottery;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class GuiTest {

	@Test
	void windowNeedsPermissionAndShowsTheTicket() throws Exception {
		TestServer server = new TestServer();
		// Without Lottery.Gui, /lot gui is refused; with it five items appear, and the head in
		// slot 8 names Keiner.
		String out = server.run("join Alice 100", "Alice /lot gui", "perm Alice Lottery.Gui", "Alice /lot gui");
		assertEquals("[Alice] [Lottery] Dazu hast du keine Rechte!\n[Alice] opens [Lottery]\n"
				+ "  0: 1x CLOCK \"Die Lottery endet um 18:00 Uhr.\"\n  2: 1x OAK_SIGN \"Es sind $0 im Pot!\"\n"
				+ "  4: 1x REDSTONE_TORCH \"[Lottery]\"\n  6: 1x PAPER \"Kaufe dir mit /Lot buy ein Ticket für $20.\"\n"
				+ "  8: 1x PLAYER_HEAD \"Der letzte Gewinner: Keiner $0\" (Keiner)\n", out);
		out = server.run("Alice /lot buy", "Alice /lot gui", "join Bob 0", "perm Bob Lottery.Gui", "Bob /lot gui");
		assertTrue(out.contains("  4: 1x TORCH \"[Lottery]\"\n"), out);
		// Bob, who has no ticket, opens his window after Alice; hers must still show the TORCH of
		// her bought ticket.
		assertTrue(Bukkit.getServer().getPlayer("Alice").getOpenInventory().toString().contains("  4: 1x TORCH"));
	}

	@Test
	void clicksTakeNothingAndTheHeadOpensTheLastWinners() throws Exception {
		// The history lists the oldest first, so the last-winners window puts Bob's $40 in slot 0.
		TestServer server = new TestServer("Lottery:", "  lastwinner:", "  - " + uuid("Alice") + ",20", "  - " + uuid("Bob") + ",40");
		String out = server.run("join Alice 0", "join Bob 0", "perm Alice Lottery.Gui", "Alice /lot gui", "Alice click 0", "Alice click 8");
		assertTrue(out.endsWith("[Alice] opens Letzten Gewinner:\n  0: 1x PLAYER_HEAD \"Der letzte Gewinner: Bob $40\" (Bob)\n"
				+ "  1: 1x PLAYER_HEAD \"Der letzte Gewinner: Alice $20\" (Alice)\n"), out);
		server.run("Alice click 0");
		// Console empties a clicked slot only when the click is not cancelled, so items still in
		// slot 0 of both windows show that the listener cancelled those clicks.
		assertTrue(Lottery.Lottery.toString().contains("  0: 1x CLOCK") && Lottery.Lottery.toString().contains("  8: 1x PLAYER_HEAD"));
		assertTrue(Lottery.lastwinners.toString().contains("  0: 1x PLAYER_HEAD"));
	}
}
