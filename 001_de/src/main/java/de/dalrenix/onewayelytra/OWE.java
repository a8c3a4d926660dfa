/*
 * Forces a survival player into gliding when they fall at least three blocks inside a configured
 * cuboid without an elytra worn. The player stays gliding, protected by resistance and able to
 * boost with the swap-hands key, until they touch the ground. Two static sets, shared by every
 * instance, track players in the cuboid and players in forced flight; quitting or being kicked
 * drops a player from both. The cuboid comes from the owe.pos1 and owe.pos2 keys that the setpos
 * commands write.
 */
package de.dalrenix.onewayelytra;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.BoundingBox;

public class OWE implements Listener {

    FileConfiguration config = OneWayElytra.getPlugin().getConfig();

    private static HashSet<Player> playersInBox = new HashSet<>();
    private static HashSet<Player> flyingPlayers = new HashSet<>();

    /**
     * These values are read once, when the listener is built, so the region reflects the config at
     * that time; missing number keys read as 0.
     */
    Integer pos1X = config.getInt("owe.pos1.x");
    Integer pos1Y = config.getInt("owe.pos1.y");
    Integer pos1Z = config.getInt("owe.pos1.z");
    String pos1World = config.getString("owe.pos1.world");

    Integer pos2X = config.getInt("owe.pos2.x");
    Integer pos2Y = config.getInt("owe.pos2.y");
    Integer pos2Z = config.getInt("owe.pos2.z");
    String pos2World = config.getString("owe.pos2.world");

    Location pos1 = new Location(Bukkit.getWorld(pos1World), pos1X, pos1Y, pos1Z);
    Location pos2 = new Location(Bukkit.getWorld(pos2World), pos2X, pos2Y, pos2Z);

    /**
     * The constructor sorts each axis into min and max, so pos1 (10,70,10) with pos2 (0,64,0)
     * still spans x 0 to 10, and a player at x 10.5 is outside.
     */
    BoundingBox box = new BoundingBox(pos1.getBlockX(), pos1.getBlockY(), pos1.getBlockZ(), pos2.getBlockX(), pos2.getBlockY(), pos2.getBlockZ());

    @EventHandler
    public void onMove(final PlayerMoveEvent event) {
        final Player player = event.getPlayer();

        if (event.hasChangedPosition()) {
            // Landing ends a forced flight and stops gliding; the start check below requires being
            // airborne, so the flight cannot restart on this move.
            if (player.isOnGround()) {
                if (flyingPlayers.contains(player)) {
                    flyingPlayers.remove(player);
                    player.setGliding(false);
                }
            }

            // Only the world name of pos1 is compared, because the box itself holds no world.
            if (player.getLocation().getWorld().getName().equals(pos1World) && box.contains(player.getLocation().toVector())) {
                if (!playersInBox.contains(player)) {
                    playersInBox.add(player);
                }

                // Three blocks of falling is more than a plain jump gives; players already wearing
                // an elytra are not added.
                if (!player.isOnGround() && player.getFallDistance() >= 3 && player.getGameMode().equals(GameMode.SURVIVAL)) {
                    if (player.getInventory().getChestplate() == null) {
                        flyingPlayers.add(player);
                        player.setGliding(true);
                    } else if (player.getInventory().getChestplate() != null) {
                        if (!player.getInventory().getChestplate().getType().equals(Material.ELYTRA)) {
                            flyingPlayers.add(player);
                            player.setGliding(true);
                        }
                    }
                }
            } else {
                if (playersInBox.contains(player)) {
                    playersInBox.remove(player);
                }
            }

            if (flyingPlayers.contains(player)) {
                // Renewed on every move while flying, the move that starts the flight included.
                // After landing it is not renewed and runs out within 100 ticks.
                player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 255));
            }
        }
    }

    @EventHandler
    public void onToggleGlideEvent(EntityToggleGlideEvent event) {
        Entity entity = event.getEntity();
        EntityType type = event.getEntityType();
        if (type.equals(EntityType.PLAYER)) {
            Player player = (Player) entity;
            // Cancelling keeps the game from switching off the glide set in onMove for tracked
            // players; untracked players toggle normally.
            if (flyingPlayers.contains(player)) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onFPress(PlayerSwapHandItemsEvent event) {
        Player player = event.getPlayer();
        if (flyingPlayers.contains(player)) {
            // Gives the same boost as a firework used while gliding, without taking a rocket from
            // the player.
            player.boostElytra(new ItemStack(Material.FIREWORK_ROCKET));
        }
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent event) {
        playersInBox.remove(event.getPlayer());
        flyingPlayers.remove(event.getPlayer());
    }

    @EventHandler
    public void onKick(PlayerKickEvent event) {
        playersInBox.remove(event.getPlayer());
        flyingPlayers.remove(event.getPlayer());
    }

}
