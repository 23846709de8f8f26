// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandMap
{
	final Map<String, Command> commands = new HashMap<>();
	/**
	 * The fallback prefix is ignored here; Bukkit also registers each label as prefix:label.
	 */
	public void register(String fallbackPrefix, Command command)
	{
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) commands.put(alias.toLowerCase(), command);
	}
	public boolean dispatch(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
