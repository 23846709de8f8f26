// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager
{
	final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
	/**
	 * A later provider replaces the earlier one here; Bukkit keeps several, ranked by priority.
	 */
	public <T> void register(Class<T> service, T provider) { services.put(service, new RegisteredServiceProvider<>(provider)); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) services.get(service); }
}
