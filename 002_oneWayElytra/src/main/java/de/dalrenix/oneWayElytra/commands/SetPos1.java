/*
 * A player-only command that writes the sender's exact coordinates into the plugin config under
 * Abflug.pos<n> and then saves the file. SetPos2 reuses it with n set to 2.
 */
package de.dalrenix.oneWayElytra.commands;

import de.dalrenix.oneWayElytra.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetPos1 implements CommandExecutor {
	
	/**
	 * The corner number: it picks the config path and appears in the reply.
	 */
	private final int pos;
	
	public SetPos1() {
		this(1);
	}
	
	/**
	 * Package-private, so only classes in this package, such as SetPos2, can pick a different
	 * corner.
	 */
	SetPos1(int pos) {
		this.pos = pos;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-players get an error but still a true result, so Bukkit shows no usage message.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl ausführen!");
			return true;
		}
		// Events liest die Positionen erst beim nächsten Start
		Location loc = ((Player) sender).getLocation();
		// The raw doubles are stored, not block positions: 30.5 70 3 becomes 30.5, 70.0 and 3.0.
		// No world is saved.
		Main.getPlugin().getConfig().set("Abflug.pos" + pos + ".x", loc.getX());
		Main.getPlugin().getConfig().set("Abflug.pos" + pos + ".y", loc.getY());
		Main.getPlugin().getConfig().set("Abflug.pos" + pos + ".z", loc.getZ());
		Main.getPlugin().saveConfig();
		sender.sendMessage("§aPosition " + pos + " gesetzt!");
		return true;
	}
}
