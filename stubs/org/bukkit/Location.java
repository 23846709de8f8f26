// Bukkit API stand-in.
package org.bukkit;

public class Location
{
	final World world;
	/**
	 * Holds only a world here; Bukkit's Location also carries coordinates and rotation.
	 */
	public Location(World world) { this.world = world; }
	public World getWorld() { return world; }
}
