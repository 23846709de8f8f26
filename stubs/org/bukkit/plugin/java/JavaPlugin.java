// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin
{
	Server server;
	PluginDescriptionFile description;
	File dataFolder;
	final FileConfiguration config = new YamlConfiguration();
	public void init(Server server, PluginDescriptionFile description, File dataFolder) { this.server = server; this.description = description; this.dataFolder = dataFolder; }
	public void onEnable() {}
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * Never loaded from disk here; Bukkit reads config.yml from the data folder on first use.
	 */
	public FileConfiguration getConfig() { return config; }
	public Logger getLogger() { return Bukkit.getLogger(); }
}
