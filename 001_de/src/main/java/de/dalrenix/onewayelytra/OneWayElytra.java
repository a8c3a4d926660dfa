/*
 * Plugin entry point that sets up the CommandAPI in onLoad and onEnable and registers the two
 * setpos commands and the OWE listener. It exposes a static instance and a console logger for the
 * other classes.
 */
package de.dalrenix.onewayelytra;

import dev.jorel.commandapi.CommandAPI;
import dev.jorel.commandapi.CommandAPIConfig;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class OneWayElytra extends JavaPlugin{

    FileConfiguration config = getConfig();
    private static OneWayElytra plugin;

    private static ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();
    PluginManager pluginManager = Bukkit.getPluginManager();


    @Override
    public void onEnable() {
        // Must be set before the commands and the listener are created, since their field
        // initializers call getPlugin.
        plugin = this;

        CommandAPI.onEnable(this);
        registerAllCommands();

        pluginManager.registerEvents(new OWE(), getPlugin());

        log("§cPlugin successfully enabled and loaded!");
    }

    @Override
    public void onDisable() {
        log("§cPlugin successfully disabled and unloaded!");
    }

    private void registerAllCommands() {
        Commands.registerPos1Command();
        Commands.registerPos2Command();
    }

    @Override
    public void onLoad() {
        // The CommandAPI needs this call in onLoad, ahead of its onEnable call later.
        CommandAPI.onLoad(new CommandAPIConfig().verboseOutput(false));
    }

    public static void log(String string) {
        sender.sendMessage("[§eOneWayElytra] " + string);
    }

    public static OneWayElytra getPlugin() {
        return plugin;
    }
}
