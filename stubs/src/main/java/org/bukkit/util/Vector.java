// Stand-in for the server's API.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
	/**
	 * Returns a new vector; Bukkit's multiply changes this vector and returns it.
	 */
	public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }

	@Override
	public String toString() { return String.format("%.2f %.2f %.2f", x + 0.0, y + 0.0, z + 0.0); }
}
