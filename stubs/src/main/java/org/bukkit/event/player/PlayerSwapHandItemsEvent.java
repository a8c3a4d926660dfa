// Stand-in for the server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerSwapHandItemsEvent extends PlayerEvent {
	public PlayerSwapHandItemsEvent(Player player) { super(player); }
}
