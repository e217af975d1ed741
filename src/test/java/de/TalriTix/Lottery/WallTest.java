/*
 * Sets the wall anchor from a player's place and view, and reads the winner wall built at start
 * from the history.
 */
package de.TalriTix.Lottery;

import static de.TalriTix.Lottery.TestServer.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class WallTest {

	@Test
	void setwallNeedsPermissionAndStoresTheAnchor() throws Exception {
		TestServer server = new TestServer();
		assertEquals("[Alice] [Lottery] Dazu hast du keine Rechte!\n[Alice] Wand erfolgreich erstellt!\n",
				server.run("join Alice 0", "Alice tp world 10.5 70 -5 90 0", "Alice /lot setwall", "perm Alice Lottery.setwall", "Alice /lot setwall"));
		FileConfiguration config = TestServer.file("config.yml");
		// The x of 10.5 reads back as 10.
		assertEquals("10 70 -5 world", config.getInt("Top.x") + " " + config.getInt("Top.y") + " " + config.getInt("Top.z") + " " + config.getString("Top.world"));
		// Yaw 90 gives the direction (-sin 90°, 0, cos 90°), so x is -1 while z is only about
		// 6e-17, hence the tolerance.
		assertEquals(-1, ((Vector) config.get("Top.richtung")).getX(), 1e-9);
	}

	@Test
	void wallShowsTheNewestWinnersFromTheAnchorDownAndFillsWithExamplePlayer() throws Exception {
		new TestServer().run("join Alice 0", "join Bob 0");
		TestServer server = new TestServer("Top: {x: 10, y: 70, z: 5, world: world}",
				"Lottery: {lastwinner: ['" + uuid("Bob") + ",5', '" + uuid("Alice") + ",6']}");
		// Place 1 is the newest, Alice at x 10, and place 2 is Bob at x 9; place 5 at x 6 has no
		// winner and shows ExamplePlayer, and x 5 stays AIR, so the wall ends at five places.
		assertEquals("PLAYER_HEAD Alice\nOAK_WALL_SIGN Gewinner: 1 | Alice |   | Gewinn: $6\n"
				+ "PLAYER_HEAD Bob\nOAK_WALL_SIGN Gewinner: 2 | Bob |   | Gewinn: $5\n"
				+ "PLAYER_HEAD ExamplePlayer\nOAK_WALL_SIGN Gewinner: 5 | ExamplePlayer |   | Gewinn: $0\nAIR\nAIR\n",
				server.run("block world 10 71 5", "block world 10 70 5", "block world 9 71 5", "block world 9 70 5",
						"block world 6 71 5", "block world 6 70 5", "block world 5 71 5", "block world 5 70 5"));
	}
}
