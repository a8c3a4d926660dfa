// Stand-in for the CommandAPI library: a command that only players can run.
package dev.jorel.commandapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CommandAPICommand {

	public interface PlayerExecutor {
		void run(Player sender, Object[] args);
	}

	private final String name;
	private String permission;
	private PlayerExecutor executor;

	public CommandAPICommand(String name) {
		this.name = name;
	}

	public CommandAPICommand withPermission(String permission) {
		this.permission = permission;
		return this;
	}

	public CommandAPICommand executesPlayer(PlayerExecutor executor) {
		this.executor = executor;
		return this;
	}

	public void register() {
		if (CommandAPI.config.verboseOutput) {
			CommandAPI.log("Registering command /" + name);
		}
		Bukkit.getServer().commands.put(name, (sender, label, args) -> {
			if (permission != null && !sender.hasPermission(permission)) {
				sender.sendMessage("§cYou do not have permission to run /" + name);
			} else if (sender instanceof Player player) {
				executor.run(player, args);
			} else {
				sender.sendMessage(String.format(CommandAPI.config.missingExecutorImplementationMessage, sender.getClass().getSimpleName()));
			}
		});
	}

}
