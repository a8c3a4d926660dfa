// Stand-in for the server's API.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack chestplate;

	public ItemStack getChestplate() { return chestplate; }

	public void setChestplate(ItemStack item) { chestplate = item; }
}
