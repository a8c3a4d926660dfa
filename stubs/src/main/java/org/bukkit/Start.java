// Stand-in for the server: loads the plug-in whose plugin.yml is on the class path, then turns each
// line on standard input into an action of Steve and prints his state.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Start {
	/** The world is flat, its ground at y 64. */
	private static final double GROUND = 64;
	public static final Player steve = new Player(new Location(Bukkit.getWorld("world"), 0, GROUND, 0));

	public static void main(String[] args) throws ReflectiveOperationException {
		JavaPlugin plugin = load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
		plugin.onDisable();
	}

	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "console" -> dispatch(Bukkit.getServer().getConsoleSender(), Arrays.copyOfRange(words, 1, words.length));
			case "op" -> steve.op = true;
			case "move" -> move(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					words.length > 4 ? Float.parseFloat(words[4]) : steve.location.pitch());
			case "wear" -> steve.getInventory().setChestplate(words[1].equals("none") ? null : new ItemStack(Material.valueOf(words[1])));
			case "gamemode" -> steve.gameMode = GameMode.valueOf(words[1]);
			case "glide" -> steve.gliding |= wearsElytra() && !steve.onGround && !glideToggleCancelled();
			case "swap" -> call(new PlayerSwapHandItemsEvent(steve));
			case "quit" -> call(new PlayerQuitEvent(steve));
			case "kick" -> call(new PlayerKickEvent(steve));
			default -> {
				if (!words[0].startsWith("/")) {
					throw new IllegalArgumentException(line);
				}
				words[0] = words[0].substring(1);
				dispatch(steve, words);
			}
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("Lines: /<command> [args], console <command> [args], op, move <x> <y> <z> [pitch],"
					+ " wear <MATERIAL>|none, gamemode <MODE>, glide, swap, quit, kick");
			return;
		}
		System.out.println(steve);
	}

	private static void dispatch(CommandSender sender, String[] words) {
		Bukkit.getServer().commands.getOrDefault(words[0], (s, label, args) -> s.sendMessage("Unknown command " + label))
				.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private static void move(double x, double y, double z, float pitch) {
		Location from = steve.location;
		// The world is flat here: a y below 64 is raised to the ground and counts as standing on
		// it, whereas a real server has terrain.
		steve.location = new Location(from.world(), x, Math.max(y, GROUND), z, from.yaw(), pitch);
		steve.onGround = y <= GROUND;
		// Falling adds the drop, so going from 80 to 76 gives 4. Any rise resets the distance to
		// 0, whereas the real game keeps the distance already fallen.
		steve.fallDistance = steve.onGround || y > from.y() ? 0 : steve.fallDistance + (float) (from.y() - y);
		call(new PlayerMoveEvent(steve, from, steve.location));
		// As each tick: a glide ends on the ground or without an elytra, unless a listener cancels that.
		if (steve.gliding && (steve.onGround || !wearsElytra()) && !glideToggleCancelled()) {
			steve.gliding = false;
		}
	}

	private static boolean wearsElytra() {
		ItemStack chest = steve.getInventory().getChestplate();
		return chest != null && chest.getType() == Material.ELYTRA;
	}

	private static boolean glideToggleCancelled() {
		EntityToggleGlideEvent event = new EntityToggleGlideEvent(steve);
		call(event);
		return event.isCancelled();
	}

	private static void call(Object event) { Bukkit.getPluginManager().callEvent(event); }
}
