// Stand-in for the server's API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;

public class Server {
	/** Every command that a plug-in declares or registers, by name. */
	public final Map<String, Command> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public ConsoleCommandSender getConsoleSender() { return console; }
}
