// Stand-in for the server's API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final Server server = new Server();
	private static final PluginManager pluginManager = new PluginManager();
	private static final World world = new World("world");

	public static Server getServer() { return server; }

	public static PluginManager getPluginManager() { return pluginManager; }

	public static World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Only the world named world exists here; any other name gives null.
		return name.equals(world.getName()) ? world : null;
	}
}
