/*
 * Drives the plug-in through the stub Server with console-style lines and checks the resulting
 * messages, jump effect, locations and saved config.yml; each test starts from a fresh temporary
 * folder.
 */
package me.welsaza.freerun;

import static org.junit.Assert.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FreerunTest {
	@Rule public TemporaryFolder dir = new TemporaryFolder();
	Server s;

	/**
	 * Also called mid-test to start the plug-in again on the same folder, so it rereads the edited
	 * config.yml.
	 */
	@Before public void enable() throws Exception { s = new Server(dir.getRoot()); }

	void run(String... lines) throws Exception { for (String l : lines) s.run(l); }

	Path file() { return dir.getRoot().toPath().resolve("plugins/Freerun/config.yml"); }

	@Test public void enablingKeepsSetValuesAndHalfJumpingHalvesJumps() throws Exception {
		// Relies on the first enable having written config.yml with half-jumping: false.
		Files.writeString(file(), Files.readString(file()).replace("half-jumping: false", "half-jumping: true"));
		enable();
		run("alice join");
		assertEquals(-2, s.player("alice").effects.get(PotionEffectType.JUMP).amplifier());
	}

	@Test public void helpAndDisableNeedingToggle() throws Exception {
		Player p = s.player("alice");
		run("alice freerun help", "alice freerun disable");
		assertEquals("\u00a7b/freerun disable - disable Anti freerunning", p.messages.get(3));
		assertEquals("\u00a7cYou dont have permision to use this command", p.messages.get(5));
		// Once the plug-in is disabled, a move onto the spot over the LEAVES block is left alone.
		run("alice perm freerun.toggle", "alice freerun disable", "block 3 63 0 LEAVES", "alice move 3 64 0");
		assertTrue(Files.readString(file()).contains("enable: false"));
		assertEquals("3 64 0", p.location.toString());
	}

	@Test public void breachesWarnAndSendBackThenTheSeventhSendsToSpawn() throws Exception {
		Player p = s.player("alice"), bob = s.player("bob");
		run("block 3 63 0 LEAVES", "alice move 1 64 0", "bob perm freerun.bypass", "bob move 3 64 0");
		// Each of the six breaches sends alice back to the from location, 1 64 0, with one warning
		// per breach.
		for (int i = 0; i < 6; i++) run("alice move 3 64 0");
		assertEquals("1 64 0 6 \u00a74Do not freerun!", p.location + " " + p.messages.size() + " " + p.messages.get(5));
		run("alice move 3 64 0");
		assertEquals("0 64 0 \u00a74You have been teleported back to the spawn!", p.location + " " + p.messages.get(7));
		// bob holds freerun.bypass, so he stays over the leaves and gets no messages.
		assertEquals("3 64 0 []", bob.location + " " + bob.messages);
	}
}
