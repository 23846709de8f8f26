/*
 * Instanceof checks for Map and Bukkit Location; a null argument gives false.
 */
package me.rainbow.rlib;

import java.util.Map;

import org.bukkit.Location;

public class TypeUtils 
{
	public static boolean isMap(Object o)
	{
		return o instanceof Map;
	}
	
	public static boolean isLocation(Object o)
	{
		return o instanceof Location;
	}
}
