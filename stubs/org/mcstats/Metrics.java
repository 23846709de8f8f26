// MCStats client stand-in.
package org.mcstats;

import java.io.IOException;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Metrics
{
	final List<Plotter> plotters = new ArrayList<>();
	public Metrics(Plugin plugin) throws IOException {}
	public void addCustomData(Plotter plotter) { plotters.add(plotter); }
	/**
	 * Logs each plotter once here; the MCStats client sends the values on a repeating task.
	 */
	public void start() { for (Plotter plotter : plotters) Bukkit.getLogger().info(plotter.name + ": " + plotter.getValue()); }
	public static abstract class Plotter
	{
		final String name;
		public Plotter(String name) { this.name = name; }
		public abstract int getValue();
	}
}
