// Stand-in for the server's API.
package org.bukkit.command;

public interface Command {
	void execute(CommandSender sender, String label, String[] args);
}
