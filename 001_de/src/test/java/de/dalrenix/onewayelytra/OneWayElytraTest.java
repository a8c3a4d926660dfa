/*
 * These tests drive the plugin through Start's scripted lines (move, wear, gamemode, swap and
 * others) and then check the public state fields of the shared player steve. The box runs from 0
 * 64 0 to 10 90 10 in the world named world. The config file is written once, before the plugin
 * loads. steve and the plugin persist across tests, so land() must put the player back on the
 * ground in a known state before each one.
 */
package de.dalrenix.onewayelytra;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Start;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OneWayElytraTest {

    /**
     * The plugin reads plugins/<name>/config.yml, so this path only matches a plugin.yml whose
     * name is OneWayElytra.
     */
    static final Path CONFIG = Path.of("plugins/OneWayElytra/config.yml");
    static final Player steve = Start.steve;

    @BeforeAll
    static void load() throws Exception {
        // The file is written before Start.load so that it is already in place when the plugin is
        // enabled.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "owe: {pos1: {x: 0, y: 64, z: 0, world: world}, pos2: {x: 10, y: 90, z: 10, world: world}}");
        Start.load();
    }

    @BeforeEach
    void land() {
        // Moving to 5 64 5 puts steve on the ground inside the box, which also resets his fall
        // distance to 0.
        run("gamemode SURVIVAL", "wear none", "move 5 64 5");
        steve.op = false;
        steve.boosts = 0;
        steve.effects.clear();
    }

    static void run(String... lines) {
        for (String line : lines) {
            Start.run(line);
        }
    }

    @Test
    void setPosStoresTheBlockPositionForPermittedPlayersOnly() throws Exception {
        String before = Files.readString(CONFIG);
        // steve is not op after land(), and the player's permission check follows op, so /setpos1
        // is refused. The console line must also leave the file unchanged, even though the console
        // passes every permission check.
        run("move 10.7 70 3.2", "/setpos1", "console setpos1");
        assertEquals(before, Files.readString(CONFIG));
        run("op", "/setpos1", "move 2 80 9.9", "/setpos2");
        // The corners are saved as block positions together with their world: 10.7 floors to 10,
        // 3.2 to 3 and 9.9 to 9.
        assertTrue(Files.readString(CONFIG).endsWith("pos1:\n    x: 10\n    y: 70\n    z: 3\n    world: world\n"
                + "  pos2:\n    x: 2\n    y: 80\n    z: 9\n    world: world\n"));
    }

    @Test
    void fallInTheBoxForcesAGlideUntilLanding() {
        // Rising to 80 resets the fall distance, and dropping to 76 makes it 4 inside the box, so
        // the glide has to be forced without an elytra.
        run("move 5 80 5", "move 5 76 5");
        assertTrue(steve.gliding);
        assertEquals(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 255), steve.effects.get(PotionEffectType.DAMAGE_RESISTANCE));
        // A hand swap during the forced glide gives exactly one boost; once the glide has ended on
        // the ground, a swap adds none.
        run("move 5 74 5", "swap");
        assertTrue(steve.gliding);
        assertEquals(1, steve.boosts);
        run("move 5 64 5", "swap");
        assertFalse(steve.gliding);
        assertEquals(1, steve.boosts);
        // A 3-block drop (80 to 77) is enough to force the glide, while the 2-block drop tested
        // below is not.
        run("wear IRON_CHESTPLATE", "move 5 80 5", "move 5 77 5");
        assertTrue(steve.gliding);
    }

    @Test
    void noForcedGlideInOtherModesWithAnElytraForShortFallsOrOutsideTheBox() {
        for (String[] lines : new String[][] { { "gamemode CREATIVE", "move 5 80 5", "move 5 76 5" },
                { "wear ELYTRA", "move 5 80 5", "move 5 76 5" }, { "move 5 80 5", "move 5 78 5" },
                { "move 20 80 20", "move 20 76 20" } }) {
            // Each case starts from land(), because steve's state carries over from one case to
            // the next.
            land();
            run(lines);
            assertFalse(steve.gliding, String.join(", ", lines));
        }
        Location home = steve.location;
        // No script line changes the world, so the location is swapped directly. The fall distance
        // then reaches 8 (4 left over from the last case plus 4), so only the world can keep the
        // glide off.
        steve.location = new Location(new World("world_nether"), 5, 80, 5);
        run("move 5 76 5");
        steve.location = home;
        assertFalse(steve.gliding, "world_nether");
    }

    @Test
    void ownElytraGlideIsNotHeldNorBoosted() {
        // The glide here comes from steve's own elytra, so the swap must give no boost. Landing
        // then ends the glide because no listener cancels the toggle.
        run("wear ELYTRA", "move 5 80 5", "glide", "swap");
        assertTrue(steve.gliding);
        assertEquals(0, steve.boosts);
        run("move 5 64 5");
        assertFalse(steve.gliding);
    }

    @Test
    void quitAndKickLeaveTheBoxSet() throws Exception {
        // The private static set is read through reflection. Being static, it holds its contents
        // across tests.
        Field field = OWE.class.getDeclaredField("playersInBox");
        field.setAccessible(true);
        Set<?> inBox = (Set<?>) field.get(null);
        for (String leave : new String[] { "quit", "kick" }) {
            // The first move resets the position in the second round, so that the move to 70
            // enters the box again.
            run("move 5 64 5", "move 5 70 5");
            assertTrue(inBox.contains(steve));
            run(leave);
            assertFalse(inBox.contains(steve));
        }
    }
}
