/*
 * These tests run the Main plugin through Start's lines against a box from 0 64 0 to 10 90 10.
 * They check the saved file and the chestplate that each run ends with. steve is shared and never
 * reset, so each test first moves to 30 64 30, outside the box.
 */
package de.dalrenix.oneWayElytra.main;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Start;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainTest {
	
	/**
	 * This path matches only a plugin.yml named Main.
	 */
	static final Path CONFIG = Path.of("plugins/Main/config.yml");
	static final Player steve = Start.steve;
	
	@BeforeAll
	static void load() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "Abflug: {pos1: {x: 0, y: 64, z: 0}, pos2: {x: 10, y: 90, z: 10}}");
		Start.load();
	}
	
	/**
	 * The chestplate is returned after all the lines run, so the assertions see what the plugin
	 * left in that slot.
	 */
	static ItemStack run(String... lines) {
		for(String line : lines) {
			Start.run(line);
		}
		return steve.getInventory().getChestplate();
	}
	
	@Test
	void setPosStoresThePositionOfPlayersOnly() throws Exception {
		// The console is turned away by the player check. pos2 gets the exact doubles and pos1
		// keeps its values from the file.
		run("move 30.5 70 3", "/setpos2", "console setpos1");
		assertEquals("Abflug:\n  pos1:\n    x: 0\n    y: 64\n    z: 0\n  pos2:\n    x: 30.5\n    y: 70.0\n    z: 3.0\n", Files.readString(CONFIG));
	}
	
	@Test
	void einwegElytraIsGivenInTheBoxOnceTheChestplateIsOff() {
		// Entering the box while wearing a chestplate leaves it in place and records steve in
		// nachrichtbekommen.
		assertEquals("IRON_CHESTPLATE \"\" {} []", run("move 30 64 30", "wear IRON_CHESTPLATE", "move 5 70 5").toString());
		assertTrue(Main.nachrichtbekommen.contains(steve));
		// Once the slot is empty inside the box, the plugin fills it. ItemStack prints the type,
		// then the quoted name, the enchantments and the lore.
		assertEquals("ELYTRA \"§aEinweg-Elytra\" {BINDING_CURSE=1} [§a§b]", run("wear none", "move 5 72 5").toString());
	}
	
	@Test
	void lookingUpPushesTheGlideAndLandingOutsideBreaksTheElytra() {
		// At pitch -30 and yaw 0, the look direction is 0, 0.5, 0.866. The expected velocity, 0.35
		// and 0.61, is 0.7 times that direction.
		run("move 30 64 30", "wear none", "move 5 70 5", "move 5 80 5", "glide", "move 5 79 6 -30");
		assertEquals(0.35, steve.velocity.y(), 0.01);
		assertEquals(0.61, steve.velocity.z(), 0.01);
		// Looking down at pitch 30 leaves the velocity from the previous move unchanged.
		run("move 5 78 7 30");
		assertEquals(0.35, steve.velocity.y(), 0.01);
		// The move event for this landing fires while the glide is still on, because Start only
		// ends the glide after the event. The elytra therefore disappears on the next move.
		assertNotNull(run("move 20 64 20"));
		assertNull(run("move 21 64 21"));
		assertNotNull(run("move 5 70 5"));
	}
}
