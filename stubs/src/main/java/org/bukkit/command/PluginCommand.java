// Stand-in for the server's API.
package org.bukkit.command;

public class PluginCommand implements Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * Unlike Bukkit, no permission is checked and the executor's result is ignored.
	 */
	@Override
	public void execute(CommandSender sender, String label, String[] args) { executor.onCommand(sender, this, label, args); }
}
