// Stand-in for the server's API.
package org.bukkit.enchantments;

public enum Enchantment { BINDING_CURSE }
