/*
 * Drives the plugin end to end through the console server stub. Each test feeds lines to
 * Server.main through a swapped System.in and captures what the player is sent from System.out. It
 * then checks that text and the YAML files the plugin writes under plugins/CKC. Everything under
 * plugins is deleted before each test, so each test starts with no kits. When a test calls run
 * twice, the second run sees the files of the first, which is how a kit made in one run is bought
 * in the next.
 */
package me.telvimex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Each test types lines into the console server, which enables the plugin from its plugin.yml. */
public class ConsoleTest {
	/**
	 * One string that run turns into three console lines: op the player, give three bread, then
	 * create the kit food at price 2, which the next assertions find saved with the bread.
	 */
	private static final String FOOD_KIT = "op\ngive BREAD 3\n/createkit food 2";
	/**
	 * The newline is there because the stub player prints each message with println.
	 */
	private static final String NO_KIT = "§6+§e§o They're is no kit under that name\n";

	@Before
	public void removeSavedFiles() throws Exception {
		Path plugins = Paths.get("plugins");
		if (Files.exists(plugins)) {
			// Reverse order puts each file ahead of the folder holding it, so each folder is
			// already empty when File.delete reaches it.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	private static String run(String... lines) throws Exception {
		// The real streams are put back in finally, so a failing run leaves no later test reading
		// exhausted input or printing into this buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Returns once input runs out or a stop line is read; an exception thrown by a console
			// line is printed as an Error line rather than thrown here.
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/CKC/kits", file)), "UTF-8");
	}

	@Test
	public void startSavesTheConfigAndStopDisables() throws Exception {
		// The stop line ends the loop before op is read, so nothing is printed.
		assertEquals("", run("stop", "op"));
		assertTrue(new File("plugins/CKC/config.yml").exists());
		assertNull(Main.getPlugin());
	}

	@Test
	public void createkitSavesInventoryAndPrice() throws Exception {
		assertEquals("§e§oYou created a public kit called food\n", run(FOOD_KIT));
		assertTrue(read("food.yml").contains("BREAD 3") && read("food.yml").contains("cost: 2"));
		assertTrue(read("KitCreationList.yml").contains(", food*"));
	}

	@Test
	public void listkitNamesEveryKit() throws Exception {
		assertTrue(run("op", "/createkit food 2", "/createkit tools 5", "/listkit").endsWith("§6 food§7,§6 tools\n"));
	}

	@Test
	public void viewkitShowsTheKitAndCancelsClicks() throws Exception {
		// The click on slot 0 is cancelled, so the last inv still prints the player's own bread in
		// slot 0.
		String out = run(FOOD_KIT, "/viewkit food", "click 0", "inv");
		assertTrue(out.endsWith("Opened §b§lKit View\n0 BREAD x 3\nClick cancelled\n0 BREAD x 3\n"));
	}

	@Test
	public void removekitTakesTheKitOffTheList() throws Exception {
		String out = run(FOOD_KIT, "/createkit tools 5", "/removekit food", "/listkit", "/viewkit food");
		assertTrue(out.contains("You deleted the kit §4§nfood") && out.endsWith("§6 tools\n" + NO_KIT));
	}

	@Test
	public void buykitTakesEmeraldsAndHandsOutTheKit() throws Exception {
		run(FOOD_KIT);
		// Each run gets a new player, so the inventory starts empty: 5 emeralds less the price of
		// 2 leave 3 in slot 0, and clicking slot 0 of the opened kit moves the bread to the first
		// free slot, 1.
		assertEquals("Opened food kit\n0 BREAD x 3\n0 EMERALD x 3\nMoved BREAD x 3 into the inventory\n0 EMERALD x 3\n1 BREAD x 3\n",
				run("give EMERALD 5", "/buykit food", "inv", "click 0", "inv"));
	}

	@Test
	public void kitCommandsRefuseWithoutChangingAnything() throws Exception {
		String out = run("give EMERALD 1", "/createkit secret 2", "op", "/createkit food two", "/createkit free 0",
				"/buykit free", "/buykit nosuch", "/viewkit nosuch", "/createkit food 2", "/buykit food", "inv");
		// Before op, createkit secret prints nothing and writes no file, so the output opens with
		// the error for the price two.
		assertTrue(out.startsWith("§cArgument 2 must be a number!\n§e§oYou created a public kit called free\n"));
		assertTrue(out.contains("not yet avilable to be brought\n" + NO_KIT + NO_KIT));
		assertTrue(out.endsWith("You don't have enough §aemeralds§c§o to buy that kit!\n0 EMERALD x 1\n"));
		assertFalse(new File("plugins/CKC/kits/secret.yml").exists());
		// The new run has no op, so removekit is refused and the kit free from the run before is
		// still listed.
		assertTrue(run("/removekit free", "/listkit").startsWith("§4§lYou must be op to perform this task\n§5§l> §c§lList of Kits §5§l<\n§6 free"));
	}

	@Test
	public void attributePutsTheModifierOnTheHeldItem() throws Exception {
		String out = run("give DIAMOND_SWORD 1", "/attribute attackDamage 5 mainhand", "inv");
		assertTrue(out.contains("0 DIAMOND_SWORD x 1 {AttributeModifiers=[{AttributeName=generic.attackDamage"));
		assertTrue(out.contains("Amount=5, Operation=0") && out.endsWith("Slot=mainhand}]}\n"));
		// 128 bread fill slots 0 and 1 with 64 each; only the held stack in slot 0 gets the
		// modifier, so slot 1 prints with no tag.
		assertTrue(run("give BREAD 128", "/attribute luck 1 head", "inv").endsWith("}]}\n1 BREAD x 64\n"));
	}

	@Test
	public void attributeRules() throws Exception {
		String sword = "0 DIAMOND_SWORD x 1\n";
		// Neither call changes the sword, which still prints with no tag.
		assertEquals("§cArgument 2 must be a number!\n§cUsage: /attribute <tag> <amount> <slot>\n" + sword,
				run("give DIAMOND_SWORD 1", "/attribute attackDamage five mainhand", "/attribute luck 1", "inv"));
		assertTrue(run("give DIAMOND_SWORD 1", "/attribute nosuch 5 head", "inv").endsWith("\n" + sword));
		assertTrue(run("give DIAMOND_SWORD 1", "/attribute armour 5 head", "inv").contains("AttributeName=generic.armor,"));
		String out = run("give DIAMOND_SWORD 1", "/attribute luck 1 elbow", "inv");
		// An unknown slot prints an error first, yet the modifier is still added with the slot as
		// typed.
		assertTrue(out.startsWith("ERROR IN SLOT USED\n") && out.contains("Slot=elbow"));
	}

	@Test
	public void signBuysTheKitNamedOnIt() throws Exception {
		run(FOOD_KIT);
		// The first line of the sign matches in any case, and a sign naming no kit gives the same
		// message as /buykit.
		String out = run("give EMERALD 5", "sign [BuyKit] food", "inv", "sign [buykit] nosuch");
		assertEquals("Opened food kit\n0 BREAD x 3\n0 EMERALD x 3\n" + NO_KIT, out);
		// A sign whose first line is not [buykit] does nothing, so all five emeralds stay.
		assertEquals("0 EMERALD x 5\n", run("give EMERALD 5", "sign Hello food", "inv"));
	}
}
