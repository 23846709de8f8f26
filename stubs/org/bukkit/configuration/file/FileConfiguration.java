// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;

public class FileConfiguration
{
	final Map<String, Object> values = new LinkedHashMap<>();
	/**
	 * Paths are flat top-level keys here; Bukkit splits them on dots into nested sections.
	 */
	public boolean contains(String path) { return values.containsKey(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public double getDouble(String path) { return getNumber(path, 0).doubleValue(); }
	public int getInt(String path, int def) { return getNumber(path, def).intValue(); }
	public boolean getBoolean(String path, boolean def) { Object value = values.get(path); return value instanceof Boolean ? (Boolean) value : def; }
	Number getNumber(String path, Number def) { Object value = values.get(path); return value instanceof Number ? (Number) value : def; }
	public void load(File file) throws IOException, InvalidConfigurationException
	{
		try (Reader in = new FileReader(file))
		{
			Map<String, Object> loaded = new Yaml().load(in);
			values.clear();
			if (loaded != null) values.putAll(loaded);
		}
		catch (RuntimeException e) { throw new InvalidConfigurationException(); }
	}
	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) { new Yaml(options).dump(values, out); }
	}
}
