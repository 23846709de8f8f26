// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	final Map<String, Object> values;
	/**
	 * Nothing is checked here; Bukkit rejects a description lacking name, main or version.
	 */
	public PluginDescriptionFile(InputStream in) { values = new Yaml().load(in); }
	public String getName() { return (String) values.get("name"); }
	public String getMain() { return (String) values.get("main"); }
}
