/*
 * Writes messages to the server logger with the plugin name in brackets, at INFO unless a level is
 * given.
 */
package me.rainbow.rlib;

import java.util.logging.Level;

import org.bukkit.Bukkit;

public class EasyLog 
{
	final String pluginName;
	public EasyLog(String pluginName)
	{
	    this.pluginName = pluginName;
	}
	
	public void log(String message)
	{
		log(Level.INFO, message);
	}
	
	public void log(Level l, String message)
	{
		Bukkit.getLogger().log(l, String.format("[%s]: %s", pluginName, message));
	}
}
