// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit
{
	static Server server;
	static final Logger logger = Logger.getLogger("Server");
	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server here; Bukkit throws when the server is set a second time.
	 */
	public static void setServer(Server s) { server = s; }
	public static Logger getLogger() { return logger; }
}
