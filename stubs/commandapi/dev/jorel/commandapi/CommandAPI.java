// Stand-in for the CommandAPI library: its commands go into the stand-in server's command map.
package dev.jorel.commandapi;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandAPI {

	static CommandAPIConfig config;

	public static void onLoad(CommandAPIConfig config) {
		CommandAPI.config = config;
		log("Loaded");
	}

	public static void onEnable(JavaPlugin plugin) {
		log("Enabled");
	}

	static void log(String message) {
		if (!config.silentLogs) {
			Bukkit.getServer().getConsoleSender().sendMessage("[CommandAPI] " + message);
		}
	}

}
