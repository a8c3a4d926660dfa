// Stand-in for the server's API.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** The public fields are the state the server keeps; the start sets them. */
public class Player implements Entity, CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	public Location location;
	public boolean onGround = true, gliding, op;
	public float fallDistance;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Vector velocity = new Vector(0, 0, 0);
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public int boosts;

	public Player(Location location) { this.location = location; }

	@Override
	public EntityType getType() { return EntityType.PLAYER; }

	public Location getLocation() { return location; }

	public boolean isOnGround() { return onGround; }

	public float getFallDistance() { return fallDistance; }

	public GameMode getGameMode() { return gameMode; }

	public PlayerInventory getInventory() { return inventory; }

	public boolean isGliding() { return gliding; }

	public void setGliding(boolean gliding) { this.gliding = gliding; }

	public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }

	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	/** A firework boosts a gliding player only. */
	public void boostElytra(ItemStack firework) {
		// The firework item is ignored and nothing is launched; the call only counts, whereas
		// Paper launches a rocket.
		if (gliding) {
			boosts++;
		}
	}

	/**
	 * Every permission follows op alone here; Bukkit also grants permissions that default to true
	 * and those attached by plug-ins.
	 */
	@Override
	public boolean hasPermission(String permission) { return op; }

	@Override
	public void sendMessage(String message) { System.out.println("[Steve] " + message); }

	@Override
	public String toString() {
		return String.format("Steve at %.2f %.2f %.2f pitch %.0f, on ground %b, fall distance %.1f, gliding %b, chest %s, velocity %s, effects %s, boosts %d",
				location.x(), location.y(), location.z(), location.pitch(), onGround, fallDistance, gliding,
				inventory.getChestplate(), velocity, effects.values(), boosts);
	}
}
