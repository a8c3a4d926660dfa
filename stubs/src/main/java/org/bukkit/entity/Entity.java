// Stand-in for the server's API.
package org.bukkit.entity;

public interface Entity {
	EntityType getType();
}
