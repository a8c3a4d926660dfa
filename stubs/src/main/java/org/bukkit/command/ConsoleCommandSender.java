// Stand-in for the server's API.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) { System.out.println(message); }

	/**
	 * Grants every permission, whereas Bukkit's operator console still lacks permissions that
	 * default to false.
	 */
	@Override
	public boolean hasPermission(String permission) { return true; }
}
