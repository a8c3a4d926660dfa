// Stand-in for the server's API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName = "";
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private List<String> lore = List.of();

	/**
	 * The restriction flag is ignored and any level is stored; only an enchantment that was not
	 * already present returns true.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	public void setLore(List<String> lore) { this.lore = lore; }

	@Override
	public String toString() { return "\"" + displayName + "\" " + enchants + " " + lore; }
}
