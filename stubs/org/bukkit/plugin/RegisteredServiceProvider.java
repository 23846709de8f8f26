// Bukkit API stand-in.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T>
{
	final T provider;
	/**
	 * Provider only, unlike Bukkit.
	 */
	RegisteredServiceProvider(T provider) { this.provider = provider; }
	public T getProvider() { return provider; }
}
