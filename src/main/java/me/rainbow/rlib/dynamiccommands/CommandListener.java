/*
 * Base class for command holders that gives subclasses the owning plugin.
 */
package me.rainbow.rlib.dynamiccommands;

import org.bukkit.plugin.Plugin;

public class CommandListener 
{
	
	protected final Plugin plugin;
	
	public CommandListener(Plugin plugin)
	{
		this.plugin = plugin;
	}
}
