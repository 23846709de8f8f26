// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	final String name;
	public Player(String name) { this.name = name; }
	public EntityType getType() { return EntityType.PLAYER; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Every permission check fails here, unlike Bukkit, where operators and granted permissions
	 * pass.
	 */
	public boolean hasPermission(String permission) { return false; }
}
