/*
 * Registers the player-only commands setpos1 and setpos2, both guarded by the owe.setpos
 * permission. Each stores the caller's block position and world name under owe.pos1 or owe.pos2 in
 * the plugin config, then saves the config to disk. OWE reads these keys to build its region.
 */
package de.dalrenix.onewayelytra;

import dev.jorel.commandapi.CommandAPICommand;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

public class Commands {

    /**
     * Set when the class is first used, which must come after onEnable has set the plugin
     * instance; before that, getPlugin returns null.
     */
    private static FileConfiguration config = OneWayElytra.getPlugin().getConfig();

    public static void registerPos1Command() {
        new CommandAPICommand("setpos1")
                .withPermission("owe.setpos")
                .executesPlayer((player, args) -> {
                    // Floors each coordinate, so a player at x 12.7, z -3.2 stores 12 and -4.
                    Location loc = player.getLocation().toBlockLocation();
                    config.set("owe.pos1.x", loc.getBlockX());
                    config.set("owe.pos1.y", loc.getBlockY());
                    config.set("owe.pos1.z", loc.getBlockZ());
                    config.set("owe.pos1.world", loc.getWorld().getName());
                    OneWayElytra.getPlugin().saveConfig();
                    player.sendMessage("§aPosition 1 gesetzt!");
                })
                .register();
    }

    public static void registerPos2Command() {
        new CommandAPICommand("setpos2")
                .withPermission("owe.setpos")
                .executesPlayer((player, args) -> {
                    Location loc = player.getLocation().toBlockLocation();
                    config.set("owe.pos2.x", loc.getBlockX());
                    config.set("owe.pos2.y", loc.getBlockY());
                    config.set("owe.pos2.z", loc.getBlockZ());
                    config.set("owe.pos2.world", loc.getWorld().getName());
                    OneWayElytra.getPlugin().saveConfig();
                    player.sendMessage("§aPosition 2 gesetzt!");
                })
                .register();
    }

}
