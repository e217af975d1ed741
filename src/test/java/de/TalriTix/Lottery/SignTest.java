/*
 * Places signs at a player's feet and checks which become lottery signs and which stored places a
 * restart keeps.
 */
package de.TalriTix.Lottery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.TalriTix.Lottery.Files.Signs;

import java.util.List;

import org.junit.jupiter.api.Test;

class SignTest {

	@Test
	void lotterySignIsRegisteredAndShowsThePot() throws Exception {
		TestServer server = new TestServer();
		assertEquals("OAK_SIGN [Lottery] | Endet um 18:00 Uhr | Im Pot: $0 | L.G.: Keiner $0\n",
				server.run("join Alice 100", "Alice sign [Lottery]", "block world 0 64 0"));
		assertEquals(List.of("world 0.0 64.0 0.0"), TestServer.file("Signs.TalriTix").getStringList("Lotto"));
		// The regex drops printed lines starting with [, leaving only the sign, now showing the
		// $20 pot.
		assertEquals("OAK_SIGN [Lottery] | Endet um 18:00 Uhr | Im Pot: $20 | L.G.: Keiner $0\n",
				server.run("Alice /lot buy", "block world 0 64 0").replaceAll("(?m)^\\[.*\n", ""));
	}

	@Test
	void otherSignsStayPlainAndPlacesWithoutSignAreDroppedUnlessTheirWorldIsNotLoaded() throws Exception {
		TestServer server = new TestServer();
		// The lower-case [lottery] at x 3 is registered too, while Hallo stays as written.
		assertEquals("OAK_SIGN Hallo |  |  | \n", server.run("join Alice 0", "Alice sign Hallo", "Alice tp world 3 64 0", "Alice sign [lottery]", "block world 0 64 0"));
		assertEquals(List.of("world 3.0 64.0 0.0"), TestServer.file("Signs.TalriTix").getStringList("Lotto"));
		// The next start keeps the nether place, whose world is not loaded, and drops world 3 64
		// 0, where its fresh world has no sign.
		Signs.Sign.set("Lotto", List.of("nether 1.0 64.0 1.0", "world 3.0 64.0 0.0"));
		new TestServer();
		assertEquals(List.of("nether 1.0 64.0 1.0"), TestServer.file("Signs.TalriTix").getStringList("Lotto"));
		Signs.Sign.set("Lotto", List.of());
	}
}
