/*
 * Builds a box once from two config corners and reacts to every player move. Gliders wearing the
 * named elytra get a boost while looking up. Inside the box a player is given the elytra. Outside
 * it, the elytra is taken away once they stop gliding, so it lasts a single flight.
 */
package de.dalrenix.oneWayElytra.util;

import de.dalrenix.oneWayElytra.main.GetElytra;
import de.dalrenix.oneWayElytra.main.Main;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.BoundingBox;

public class Events implements Listener{
	
	/**
	 * The corners are read once when the listener is created, so later config changes do not move
	 * this box.
	 */
	FileConfiguration config = Main.getPlugin().getConfig();
	double x1 = config.getDouble("Abflug.pos1.x");
	double y1 = config.getDouble("Abflug.pos1.y");
	double z1 = config.getDouble("Abflug.pos1.z");
	double x2 = config.getDouble("Abflug.pos2.x");
	double y2 = config.getDouble("Abflug.pos2.y");
	double z2 = config.getDouble("Abflug.pos2.z");
	/**
	 * BoundingBox sorts each axis into min and max, so the corners can be given in any order.
	 * Missing keys read as 0.0.
	 */
	BoundingBox box = new BoundingBox(x1,y1,z1,x2,y2,z2);
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) { // Wird ausgeführt wenn sich ein Spieler bewegt
		if(event.getPlayer().isGliding()) {
			if(event.getPlayer().getInventory().getChestplate().getItemMeta().getDisplayName().equals("§aEinweg-Elytra")) {
				// A negative pitch means looking upward. At pitch -30 the direction's y is 0.5, so
				// the player is pushed up at 0.35 per move.
				if(event.getPlayer().getLocation().getPitch() < 0) {
					// Geschwindigkeit des Spielers, der mit der Elytra fliegt
					event.getPlayer().setVelocity(event.getPlayer().getLocation().getDirection().multiply(0.7f));
				}
			}
		}
		
		Player p = event.getPlayer();
		Location loc = p.getLocation();
		if(box.contains(loc.getX(), loc.getY(), loc.getZ())) {
			GetElytra.getElytra(p);
			if(!Main.drinnen.contains(p)) {
				Main.drinnen.add(p);
			}
			Main.draussen.remove(p);
		} else if(!box.contains(loc.getX(), loc.getY(), loc.getZ())) {
			if(!Main.draussen.contains(p)) {
				Main.draussen.add(p);
			}
			Main.drinnen.remove(p);
			
			// Removal waits until the flight ends, for example on landing outside the box.
			if(!p.isGliding()) {
				if(!(p.getInventory().getChestplate() == null)) {
					if(p.getInventory().getChestplate().getItemMeta().getDisplayName().equals("§aEinweg-Elytra")) {
						if(Main.draussen.contains(p)) {
							p.sendMessage("§cDeine Elytra ist kaputt gegangen!");
							p.getInventory().setChestplate(null);
							// This lets the player receive a new elytra on their next entry into
							// the box.
							Main.PlayersWithElytra.remove(p);
						}
					}
				}
			}
		}
	}
}
