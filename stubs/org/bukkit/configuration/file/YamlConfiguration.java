// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		// Load failures are printed to standard error here; Bukkit logs them through its logger.
		if (file.exists()) try { config.load(file); } catch (Exception e) { e.printStackTrace(); }
		return config;
	}
}
