// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.*;

/**
 * Class here; interface in Bukkit.
 */
public class Server
{
	final SimplePluginManager pluginManager = new SimplePluginManager();
	final ServicesManager servicesManager = new ServicesManager();
	public SimplePluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }
}
