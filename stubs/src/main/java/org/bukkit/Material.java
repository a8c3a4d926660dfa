// Stand-in for the server's API.
package org.bukkit;

public enum Material { ELYTRA, FIREWORK_ROCKET, IRON_CHESTPLATE }
