// Stand-in for the server's API.
package org.bukkit.util;

/** Sorts its corners; its faces count as inside. */
public class BoundingBox {
	private final Vector min, max;

	public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new Vector(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2));
		max = new Vector(Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
	}

	public boolean contains(double x, double y, double z) {
		return x >= min.x() && x <= max.x() && y >= min.y() && y <= max.y() && z >= min.z() && z <= max.z();
	}

	public boolean contains(Vector v) { return contains(v.x(), v.y(), v.z()); }
}
