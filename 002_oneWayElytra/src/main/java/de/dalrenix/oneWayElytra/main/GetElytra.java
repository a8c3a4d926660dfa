/*
 * Gives a player a cursed, specially named elytra, but only when they have not already received
 * one. If the chest slot is occupied, the player gets one warning instead. The shared lists in
 * Main record who holds the elytra and who was warned.
 */
package de.dalrenix.oneWayElytra.main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GetElytra {
	
	/**
	 * Events calls this on every move inside the box, so the list checks stop repeated equipping
	 * and messages.
	 */
	public static void getElytra(Player p) {
		if(!Main.PlayersWithElytra.contains(p)) {
			if(p.getInventory().getChestplate() == null) {
				ItemStack Elytra = new ItemStack(Material.ELYTRA);
				ItemMeta Elytra_meta = Elytra.getItemMeta();
				// The binding curse stops the elytra from being taken off by hand.
				Elytra_meta.addEnchant(Enchantment.BINDING_CURSE, 1, true);
				// Events recognises the item by this exact name, so both strings must match.
				Elytra_meta.setDisplayName("§aEinweg-Elytra");
				ArrayList<String> Elytra_lore = new ArrayList<String>();
				Elytra_lore.add("§a§b");
				Elytra_meta.setLore(Elytra_lore);
				Elytra.setItemMeta(Elytra_meta);
				p.getInventory().setChestplate(Elytra);
				p.sendMessage("§aDu hast deine Elytra bekommen!");
				Main.PlayersWithElytra.add(p);
				// Clearing the flag means a later blocked attempt warns again.
				Main.nachrichtbekommen.remove(p);
			} else if(!Main.nachrichtbekommen.contains(p)){
				p.sendMessage("§c§lBitte ziehe deine Brustplatte aus um die §aEinweg-Elytra zu bekommen!");
				Main.nachrichtbekommen.add(p);
			}
		}
	}
}
