// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public abstract class Command
{
	final String name;
	final List<String> aliases;
	/**
	 * Description and usage are dropped here, unlike Bukkit, which stores them.
	 */
	protected Command(String name, String description, String usage, List<String> aliases) { this.name = name; this.aliases = aliases; }
	public String getName() { return name; }
	public List<String> getAliases() { return aliases; }
	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
