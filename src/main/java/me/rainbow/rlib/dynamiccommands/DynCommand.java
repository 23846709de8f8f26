/*
 * A Bukkit command built from a Command annotation's name, description, usage and aliases. Running
 * it passes straight back to the CommandHandler, which finds and invokes the annotated method.
 */
package me.rainbow.rlib.dynamiccommands;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginIdentifiableCommand;
import org.bukkit.plugin.Plugin;

public class DynCommand extends org.bukkit.command.Command implements PluginIdentifiableCommand{

    final CommandHandler handler;
    
    public DynCommand(Command command, CommandHandler handler)
    {
    	super(command.name(), command.description(), command.usage(), Arrays.asList(command.aliases()));
    	this.handler = handler;
    }
    
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) 
	{
		return handler.onCommand(sender, this, label, args);
	}

	@Override
	public Plugin getPlugin() 
	{
		// Reports the handler's plugin as the command's owner.
		return handler.getPlugin();
	}
}
