/*
 * Tests the coin commands end to end by feeding scripted lines to ConsoleServer.main on standard
 * input and checking what it prints and the balances CoinApi reads back. Each run starts the
 * server afresh, so a player exists only from their first line in that run and is not op until an
 * "op" line. Balances carry over between runs in coins.yml, which is deleted before each test.
 */
package org.selnera;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.selnera.coinapi.CoinApi;

/** Drives the console server as a user does: it types lines, then reads what is printed. */
class CoinSystemTest {

	static final String PREFIX = "§8 | §eCoins §8| ";
	static final File COINS = new File("plugins/CoinSystem", "coins.yml");

	/** Runs the server on these lines and returns what it printed. */
	static String run(String... lines) throws Exception {
		// Keeps the real streams so the finally block can restore them even if the server throws.
		var in = System.in;
		var out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The server reads until the input ends or a "stop" line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			ConsoleServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	/** The messages that player got. */
	static List<String> said(String printed, String name) {
		// Player lines look like "[Bob] text"; name length plus 3 drops the brackets and the
		// space, so for Bob it cuts at 6 and leaves "text".
		return Arrays.stream(printed.split("\n")).filter(l -> l.startsWith("[" + name + "] "))
				.map(l -> l.substring(name.length() + 3)).toList();
	}

	static int coins(String name) {
		// Finds only players who came online in the latest run; the UUID comes from the name, so
		// balances still match across runs.
		return CoinApi.getCoins(Bukkit.getPlayer(name).getUniqueId());
	}

	@BeforeEach
	void noCoins() {
		// Makes every test start from zero balances.
		COINS.delete();
	}

	@Test
	void moneyAndItsAliasesShowOwnBalance() throws Exception {
		// Bob's first /money brings him online and shows 0 before Alice sets 7.
		String out = run("Bob: /money", "op Alice", "Alice: /eco set Bob 7", "Bob: /money", "Bob: /balance");
		String seven = PREFIX + "§bDein Kontostand: §e7 Coins";
		assertEquals(List.of(PREFIX + "§bDein Kontostand: §e0 Coins", seven, seven), said(out, "Bob"));
	}

	@Test
	void payMovesCoinsAndABadAmountLeavesTheServerRunning() throws Exception {
		// Amount "x" throws inside the command, and the server reports an internal error but keeps
		// reading. 7 is more than Alice's remaining 6, and Nobody never comes online. So 10 - 4
		// leaves Alice 6 and Bob 4.
		String out = run("op Alice", "Bob: /money", "Alice: /eco set Alice 10", "Alice: /pay Bob 4",
				"Alice: /pay Bob x", "Alice: /pay Bob 7", "Alice: /pay Nobody 1", "stop");
		List<String> alice = said(out, "Alice");
		assertTrue(alice.contains(PREFIX + "§bDu hast Bob §e4 Coins§b gegeben!"));
		assertTrue(alice.contains("An internal error occurred while attempting to perform this command"));
		assertTrue(alice.contains(PREFIX + "§cDu hast zu wenig §cCoins§c!"));
		assertTrue(alice.contains(PREFIX + "§cDieser Spieler ist nicht Online!"));
		assertEquals(4, coins("Bob"));
		assertEquals(6, coins("Alice"));
	}

	@Test
	void ecoAddsRemovesSetsAndResetsForOperatorsOnly() throws Exception {
		// Bob is not op, so his set is refused and he stays at 0.
		String out = run("op Alice", "Alice: /eco add Alice 5", "Alice: /economy remove Alice 2", "Bob: /eco set Bob 9");
		assertEquals(3, coins("Alice"));
		assertEquals(0, coins("Bob"));
		assertTrue(said(out, "Bob").contains(PREFIX + "§cDazu hast du keine Rechte!"));
		// Alice's line brings her online in this fresh run, where she is no longer op; the
		// console, which has every permission, sets her balance.
		run("Alice: /money", "Console: /economy set Alice 9");
		assertEquals(9, coins("Alice"));
		// Op is granted again because the new run starts without operators.
		run("op Alice", "Alice: /eco reset Alice");
		assertEquals(0, coins("Alice"));
	}

	@Test
	void coinInfoShowsAnOnlinePlayersBalance() throws Exception {
		// The lowercase "bob" still finds Bob.
		String out = run("op Alice", "Bob: /money", "Alice: /eco set Bob 4", "Alice: /coininfo bob",
				"Alice: /coininfo Nobody", "Alice: /coininfo");
		List<String> alice = said(out, "Alice");
		assertEquals(List.of(PREFIX + "§bBob hat §e4 Coins§b!", PREFIX + "§cDieser Spieler ist nicht Online!",
				PREFIX + "§cBenutzung: /coininfo <Spieler>"), alice.subList(alice.size() - 3, alice.size()));
	}

	@Test
	void coinApiKeepsBalancesInCoinsYml() throws Exception {
		// A fresh random UUID has no entry yet, so it reads as 0.
		UUID id = UUID.randomUUID();
		assertEquals(0, CoinApi.getCoins(id));
		CoinApi.addCoins(id, 5);
		CoinApi.removeCoins(id, 8);
		// Removal can go below zero: 5 - 8 = -3.
		assertEquals(-3, CoinApi.getCoins(id));
		CoinApi.setCoins(id, 10);
		// An amount equal to the balance counts as enough.
		assertTrue(CoinApi.hasEnoughCoins(id, 10));
		assertFalse(CoinApi.hasEnoughCoins(id, 11));
		assertEquals(10, CoinApi.getCoins(id));
	}
}
