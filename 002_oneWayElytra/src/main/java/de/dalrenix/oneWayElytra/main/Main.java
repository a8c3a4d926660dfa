/*
 * Plugin entry point. It saves the default config, stores the instance for static access, binds
 * the two position commands and registers the move listener. Its static player lists are shared
 * state for GetElytra and Events and live only in memory.
 */
package de.dalrenix.oneWayElytra.main;

import de.dalrenix.oneWayElytra.commands.SetPos1;
import de.dalrenix.oneWayElytra.commands.SetPos2;
import de.dalrenix.oneWayElytra.util.Events;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main plugin;
	
	/**
	 * Filled when an elytra is equipped and emptied when Events removes it, so each entry into the
	 * box gives one elytra.
	 */
	public static ArrayList<Player> PlayersWithElytra = new ArrayList<Player>();
	public static ArrayList<Player> flyingPlayers = new ArrayList<Player>();
	/**
	 * Events keeps drinnen and draussen exclusive: each move adds the player to one list and
	 * removes them from the other.
	 */
	public static ArrayList<Player> drinnen = new ArrayList<Player>();
	public static ArrayList<Player> draussen = new ArrayList<Player>();
	/**
	 * Players already warned about a worn chestplate.
	 */
	public static ArrayList<Player> nachrichtbekommen = new ArrayList<Player>();
	
	PluginManager pluginManager = Bukkit.getPluginManager(); // Definieren des PluginManagers
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Must be set before Events is built, because its field initialisers call getPlugin().
		plugin = this;
		
		// Commands
		getCommand("setpos1").setExecutor(new SetPos1()); // Definiere Command Location
		getCommand("setpos2").setExecutor(new SetPos2()); // Definiere Command Location
		
		
		// Events
		pluginManager.registerEvents(new Events(), getPlugin()); // Definiere Events Location
	}
	
	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onDisable() {
		
	}

}
