// Stand-in for the server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Named by its plugin.yml; its data folder is plugins/<name>/ under the working directory. */
public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(resource("plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name") + "/config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		for (String name : ((Map<String, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
			commands.put(name, new PluginCommand());
			Bukkit.getServer().commands.put(name, commands.get(name));
		}
	}

	private InputStream resource(String name) { return getClass().getResourceAsStream("/" + name); }

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, new Yaml().load(resource("config.yml")));
		}
		return config;
	}

	/**
	 * Unlike Bukkit, which logs a failed save, this lets the UncheckedIOException from save reach
	 * the caller.
	 */
	public void saveConfig() { getConfig().save(configFile); }

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) {
				Files.copy(resource("config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginCommand getCommand(String name) { return commands.get(name); }
}
