// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta
{
	public String owner;
	/**
	 * Bukkit's setOwner returns boolean.
	 */
	public void setOwner(String owner) { this.owner = owner; }
}
