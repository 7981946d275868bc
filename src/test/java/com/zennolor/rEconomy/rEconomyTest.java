/*
 * Drives the plugin end to end: each test deletes the files in plugins/rEconomy, writes the
 * permissions, credits and cost files, sends System.out into a buffer and starts a Server. Console
 * lines then go through Server.handle one by one. The tests check the printed text, where a
 * player's message shows as [NAME] message, and the saved properties files. restore() puts the
 * saved console back after every test, and all paths are relative to the working folder.
 */
package com.zennolor.rEconomy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each test starts the stand-in server in target/server, as the start does, and plays its lines. */
class rEconomyTest {
	/**
	 * Taken when the class loads, before any test swaps System.out, so restore() always hands back
	 * the first stream.
	 */
	static final PrintStream console = System.out;
	/**
	 * JUnit makes a new instance per test by default, so each test starts with an empty buffer.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	/** Empties plugins/rEconomy, writes the permissions, credits and costs, then starts the server. */
	String start(String permissions, String credits, String costs) throws Exception {
		File[] old = new File("plugins/rEconomy").listFiles();
		// listFiles gives null while the folder does not exist, as on a first run.
		for (File f : old == null ? new File[0] : old) {
			f.delete();
		}
		new File("plugins/Permissions").mkdirs();
		Files.writeString(Path.of("plugins/Permissions/permissions.properties"), permissions);
		// config and colors stay deleted, so the first test sees what the plugin writes in their
		// place.
		write("credits", credits);
		write("cost", costs);
		// Redirected before the server starts so the enable messages are caught.
		System.setOut(new PrintStream(out, true, UTF_8));
		server = Server.start();
		return out.toString(UTF_8);
	}

	String start() throws Exception {
		// Both players hold every node through *, and stone costs 3, so 10 stone should cost 30,
		// leaving alice 70.
		return start("alice=*\nbob=*", "alice=100\nbob=5", "STONE=3");
	}

	String run(String... lines) {
		// Emptied first so each call returns only the output of its own lines.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString(UTF_8);
	}

	static void write(String name, String text) throws IOException {
		new File("plugins/rEconomy").mkdirs();
		// Replaces the whole file, so config written this way keeps no other key.
		Files.writeString(Path.of("plugins/rEconomy/" + name + ".properties"), text);
	}

	static String file(String name) throws IOException {
		return Files.readString(Path.of("plugins/rEconomy/" + name + ".properties"));
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	@Test
	void enableWritesSettingsAndHooksPermissions() throws Exception {
		rEconomy.permissionHandler = null; // kept from an earlier test's enable, as from an earlier enable
		String log = start();
		assertTrue(log.contains("[rEconomy] Found and will use plugin Permissions v1.0 for permissions."), log);
		assertTrue(log.contains("[rEconomy] version 1.1 is enabled."), log);
		assertTrue(file("config").contains("buy-blacklist=46,7"));
		assertTrue(file("config").contains("default-stack-size=64"));
		assertTrue(file("colors").contains("sign-color=2"));
		out.reset();
		server.stop();
		assertTrue(out.toString(UTF_8).contains("[rEconomy] version 1.1 is disabled."));
	}

	@Test
	void buyTakesCreditAndGivesItems() throws Exception {
		start();
		String said = run("alice /buy stone 10", "inv alice");
		assertTrue(said.contains("[alice] §aYou bought 10 stone for 30$"), said);
		assertTrue(said.contains("slot 0: STONE data 0 amount 10"), said);
		assertTrue(file("credits").contains("alice=70"));
	}

	@Test
	void buyRefusals() throws Exception {
		start();
		// Amount 0, an unknown name, tnt and id 7 (ids 46 and 7, the default blacklist) and 40
		// stone (120 against 100) each get a message; for the last buy only the empty inventory
		// and unchanged credit are checked.
		String said = run("alice /buy stone 0", "alice /buy foo 1", "alice /buy tnt 1", "alice /buy 7 1",
				"alice /buy stone 40", "alice /buy stone 1000000000", "inv alice");
		assertTrue(said.contains("[alice] §cInvalid amount!"), said);
		assertTrue(said.contains("[alice] §cInvalid block!"), said);
		assertTrue(said.contains("[alice] §cYou cant buy tnt!"), said);
		assertTrue(said.contains("[alice] §cYou cant buy 7!"), said);
		assertTrue(said.contains("[alice] §cYou dont have enough cash!"), said);
		assertFalse(said.contains("slot"), said);
		assertTrue(file("credits").contains("alice=100"));
	}

	@Test
	void buyDefaultStackSizeAndDropItems() throws Exception {
		start("alice=*", "", "");
		// Written after start, so it counts only through the reload below; the 64 expected is the
		// default stack size.
		write("config", "drop-items=true");
		String said = run("alice /reco reload", "alice /buy dirt", "inv alice");
		assertTrue(said.contains("[alice] §aYou bought 64 dirt for 0$"), said);
		assertTrue(said.contains("dropped: DIRT data 0 amount 64"), said);
		assertFalse(said.contains("slot"), said);
	}

	@Test
	void buyNamesThroughBlocksAndMetadata() throws Exception {
		start("alice=*", "", "");
		// Each pair is a name, id or id:data typed to /buy, and the type and data value the
		// inventory should list.
		String[][] cases = { { "cobble", "COBBLESTONE data 0" }, { "irondoor", "IRON_DOOR data 0" },
				{ "redwool", "WOOL data 14" }, { "wool:3", "WOOL data 3" }, { "redwood", "LOG data 1" },
				{ "17:2", "LOG data 2" }, { "birchsapling", "SAPLING data 2" }, { "sapling:1", "SAPLING data 1" },
				{ "woodslab", "STEP data 2" }, { "44:3", "STEP data 3" }, { "doubleslab", "DOUBLE_STEP data 0" },
				{ "43:1", "DOUBLE_STEP data 1" }, { "reddye", "INK_SACK data 1" }, { "351:15", "INK_SACK data 15" } };
		for (String[] c : cases) {
			String said = run("alice /buy " + c[0] + " 2", "inv alice");
			assertTrue(said.contains(c[1] + " amount 2"), c[0] + ": " + said);
			// Sells the hand, slot 0, where this buy landed, so the next listing shows only the
			// next case's item.
			server.handle("alice /sell");
		}
	}

	@Test
	void moneyOwnAndOthers() throws Exception {
		start();
		// Carol joined with a capital C and is asked for in lower case; the reply is expected with
		// the stored name, and 0$ as no credit is on file for her.
		String said = run("join bob", "join Carol", "alice /money", "alice /money bob", "alice /money carol");
		assertTrue(said.contains("[alice] §aYou have 100$"), said);
		assertTrue(said.contains("[alice] §abob have 5$"), said);
		assertTrue(said.contains("[alice] §aCarol have 0$"), said);
		assertFalse(said.contains("could not be found"), said);
		assertTrue(run("alice /money nobody").contains("[alice] §cPlayer could not be found!"));
	}

	@Test
	void missingNode() throws Exception {
		// With this one node alone, the buy and the [Money] sign are refused, and the sign keeps
		// its typed text uncoloured.
		start("alice=reconomy.money.own", "alice=100", "STONE=3");
		String said = run("alice /buy stone 1", "sign alice 1 1 1 [Money]", "inv alice");
		assertTrue(said.contains("[alice] §cYou dont got permissions to use this command!"), said);
		assertTrue(said.contains("[alice] §cYou dont got permissions to do this!"), said);
		assertTrue(said.contains("sign at 1 1 1: [Money]|||"), said);
		assertFalse(said.contains("slot"), said);
		assertTrue(file("credits").contains("alice=100"));
	}

	@Test
	void setcostWritesPrice() throws Exception {
		start();
		assertTrue(run("alice /setcost dirt 7").contains("[alice] §adirt now costs 7$"));
		assertTrue(file("cost").contains("DIRT=7"));
	}

	@Test
	void getcostPerPieceAndForAmount() throws Exception {
		start();
		// Id 1 is stone, so 4 cost 4 × 3 = 12.
		String said = run("alice /getcost stone", "alice /getcost 1 4", "alice /getcost stone 1000000000");
		assertFalse(said.contains("1000000000 stone"), said);
		assertTrue(said.contains("[alice] §7stone is costing §a3$§7 per piece."), said);
		assertTrue(said.contains("[alice] §74 stone is costing §a12$"), said);
	}

	@Test
	void payMovesCredit() throws Exception {
		start();
		// 100 − 30 = 70 and 5 + 30 = 35; the self-payment and the unknown name leave both
		// unchanged.
		String said = run("join bob", "alice /pay bob 30", "alice /pay alice 10", "alice /pay nobody 3");
		assertTrue(said.contains("[alice] §cPlayer could not be found!"), said);
		assertTrue(said.contains("[alice] §aYou gave bob 30$"), said);
		assertTrue(said.contains("[bob] §aalice gave you 30$"), said);
		assertTrue(file("credits").contains("alice=70"));
		assertTrue(file("credits").contains("bob=35"));
	}

	@Test
	void adminGivesAndShowsConfig() throws Exception {
		start();
		String said = run("join bob", "alice /reco give bob 50", "alice /reco config");
		assertTrue(said.contains("[bob] §aYou got 50$ from alice"), said);
		assertTrue(said.contains("[alice] Default stack size: §764"), said);
		assertTrue(file("credits").contains("bob=55"));
	}

	@Test
	void adminTakesAndSets() throws Exception {
		start();
		// bob goes from 5 to 3, and alice's 100 is replaced by 9.
		String said = run("join bob", "alice /reco take bob 2", "alice /reco set alice 9");
		assertTrue(said.contains("[bob] §calice took 2$ from you"), said);
		assertTrue(said.contains("[alice] §7You set alice's credit to §a9$"), said);
		assertTrue(file("credits").contains("bob=3"));
		assertTrue(file("credits").contains("alice=9"));
	}

	@Test
	void reloadAppliesEditedSettings() throws Exception {
		start();
		// The replacements change something only if the saved config holds these two lines
		// exactly; the /money before the reload is still logged, the /buy after it is not.
		write("config", file("config").replace("currency=$", "currency=c").replace("log-commands=true", "log-commands=false"));
		String said = run("alice /money", "alice /reco reload", "alice /buy stone 10");
		assertTrue(said.contains("[rEconomy] alice issued command /money"), said);
		assertTrue(said.contains("[alice] §aYou bought 10 stone for 30c"), said);
		assertFalse(said.contains("issued command /buy"), said);
	}

	@Test
	void sellAllOfAnItemAndTheHand() throws Exception {
		start();
		// dirt fills the hand, slot 0, and both stone stacks (id 1 is stone too) sell together, 7
		// at 3 for 21; 100 + 21 = 121.
		String said = run("give alice dirt 1", "give alice stone 5", "give alice 1 2", "alice /sell stone", "alice /sell",
				"inv alice");
		assertTrue(said.contains("[alice] §aYou sold 7 stone for 21$"), said);
		assertTrue(said.contains("[alice] §aYou sold 1 dirt for 0$"), said);
		assertFalse(said.contains("slot"), said);
		assertTrue(file("credits").contains("alice=121"));
	}

	@Test
	void sellWhatIsNotThere() throws Exception {
		start();
		String said = run("alice /sell stone", "alice /sell");
		assertTrue(said.contains("[alice] §cYou not do own that item..."), said);
		assertTrue(said.contains("[alice] §cYou cant sell your hand..."), said);
		assertTrue(file("credits").contains("alice=100"));
	}

	@Test
	void writeSigns() throws Exception {
		start();
		// Lines split at |; the header is expected back in title case after §2, id 1 as stone, and
		// the cost with its currency.
		String said = run("sign alice 1 1 1 [purchase]|1|5|4", "sign alice 1 1 2 [money]");
		assertTrue(said.contains("sign at 1 1 1: §2[Purchase]|stone|5$|4"), said);
		assertTrue(said.contains("sign at 1 1 2: §2[Money]|||"), said);
	}

	@Test
	void purchaseSignWithBadCostOrAmount() throws Exception {
		start();
		// A cost or amount that is not a number gives the error colour §4 and placeholder lines.
		String said = run("sign alice 1 1 1 [Purchase]|stone|ten|4", "sign alice 1 1 2 [Purchase]|stone|5|four");
		assertTrue(said.contains("sign at 1 1 1: §4[Purchase]|Block|Cost|Amount"), said);
		assertTrue(said.contains("sign at 1 1 2: §4[Purchase]|Block|Cost|Amount"), said);
	}

	@Test
	void useSigns() throws Exception {
		start();
		// The [Money] sign is clicked last: 100 − 20 for 4 stone at 5 − 2 for 2 double slabs at 1
		// = 78, so the 500000000 sign took no credit.
		String said = run("sign alice 1 1 1 [Purchase]|stone|5|4", "sign alice 1 1 2 [Purchase]|doubleslab|1|2",
				"sign alice 1 1 3 [Money]", "sign alice 1 1 4 [Purchase]|foo|5|4", "sign alice 1 1 5 [Purchase]|stone|5|500000000",
				"click alice 1 1 1", "click alice 1 1 2", "click alice 1 1 4", "click alice 1 1 5", "click alice 1 1 3", "inv alice");
		assertTrue(said.contains("[alice] §cInvalid item!"), said);
		assertFalse(said.contains("AIR"), said);
		assertTrue(said.contains("[alice] §aYou bought 4 stone for 20$"), said);
		assertTrue(said.contains("slot 1: DOUBLE_STEP data 0 amount 2"), said);
		assertTrue(said.contains("[alice] §aYou have 78$"), said);
	}

	@Test
	void joinMotd() throws Exception {
		start();
		// %name, %credit and %currency are expected filled in and &e turned into §e.
		write("config", file("config").replaceAll("motd=.*", "motd=&eHi %name, %credit%currency"));
		assertTrue(run("alice /reco reload", "join alice").contains("[alice] §eHi alice, 100$"));
	}

	@Test
	void api() throws Exception {
		start();
		server.handle("join alice");
		Player alice = Bukkit.getServer().getPlayer("alice");
		assertEquals("1.1", com.zennolor.rEconomy.API.rEconomy.getVersion());
		// alice holds exactly 100, the edge between the two checks.
		assertTrue(com.zennolor.rEconomy.API.rEconomy.canAfford(alice, 100));
		assertFalse(com.zennolor.rEconomy.API.rEconomy.canAfford(alice, 101));
		assertEquals("§2", com.zennolor.rEconomy.API.rEconomy.getSignColor());
		assertEquals("§4", com.zennolor.rEconomy.API.rEconomy.getErrorSignColor());
		assertTrue(com.zennolor.rEconomy.API.rEconomy.isPurchaseSign(new Sign(new String[] { "§2[Purchase]", "", "", "" })));
		assertFalse(com.zennolor.rEconomy.API.rEconomy.isMoneySign(new Sign(new String[] { "§2[Purchase]", "", "", "" })));
		com.zennolor.rEconomy.API.rEconomy.setCost("DIRT", 4);
		com.zennolor.rEconomy.API.rEconomy.setPlayerCredit(alice, 8);
		assertEquals(4, com.zennolor.rEconomy.API.rEconomy.getCost("DIRT"));
		assertEquals(8, com.zennolor.rEconomy.API.rEconomy.getPlayerCredit(alice));
		write("config", "currency=c");
		com.zennolor.rEconomy.API.rEconomy.reload();
		assertEquals("c", com.zennolor.rEconomy.API.rEconomy.getCurrency());
	}
}
