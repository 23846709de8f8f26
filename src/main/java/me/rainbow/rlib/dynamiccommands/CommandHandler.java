/*
 * Registers and dispatches commands declared by Command annotations on the public methods of
 * CommandListener subclasses. register stores the listener and scans its class. It adds one
 * DynCommand per annotation to the server's command map, which it reads by reflection from
 * SimplePluginManager. When such a command runs, onCommand scans every registered listener again,
 * matching annotation names. It checks console denial and the Vault permission before invoking the
 * matched method with the sender and arguments.
 */
package me.rainbow.rlib.dynamiccommands;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.SimplePluginManager;

public class CommandHandler implements CommandExecutor
{
    final Plugin plugin;
    /**
     * Taken from Vault's service registration when the handler is built, so a Permission provider
     * must already be registered.
     */
    final Permission permission;
    
    public ArrayList<CommandListener> commandClasses;
    
    public CommandHandler(Plugin plugin) {
        this.commandClasses = new ArrayList<CommandListener>();
        this.plugin = plugin;
        this.permission = setupPermissions();
    }
    
	@Override
	public boolean onCommand(CommandSender commandSender, org.bukkit.command.Command command, String label, String[] args) 
	{
		for (CommandListener commandClass : commandClasses)
		{
			// The search runs in listener registration order, though entries within one class come
			// from a HashMap with no fixed order.
			for (Map.Entry<Command, Method> entry : getCommands(commandClass.getClass()).entrySet())
			{
				if (entry.getKey().name().equalsIgnoreCase(command.getName()))
				{
					try 
					{
						if (commandSender instanceof ConsoleCommandSender && entry.getKey().denyConsole())
						{
							commandSender.sendMessage("Sorry, you can not use this command from console.");
							return false;
						}
						// If the sender lacks the permission, the search moves on to other entries
						// and ends with false if none succeeds.
						if (permission.has(commandSender, entry.getKey().permission()))
						{
							// The annotated method must accept a CommandSender and a String array;
							// any other signature throws and is caught below.
							entry.getValue().invoke(commandClass, commandSender, args);
							return true;
						}
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
						commandSender.sendMessage("Sorry, this command failed.");
						// Returns true after a failure, so Bukkit does not also send the usage
						// text.
						return true;
					}
				}
			}
		}
		return false;
	}
	
	private Permission setupPermissions()
	{
		RegisteredServiceProvider<Permission> rsp = Bukkit.getServer().getServicesManager().getRegistration(Permission.class);
		return rsp.getProvider();
    }
	
	public Plugin getPlugin(){
	    return plugin;
	}
	
	public HashMap<Command, Method> getCommands(Class clazz)
	{
		HashMap<Command, Method> commands = new HashMap<Command, Method>();
		for (Method method : clazz.getMethods())
			for (Annotation annotation : method.getAnnotations())
				if (annotation.annotationType().getName().equals("me.rainbow.rlib.dynamiccommands.Command"))
				{
					// Matching by the annotation's class name; getMethods includes inherited
					// public methods.
					commands.put((Command)annotation, method);
				}
		return commands;
	}
	
	public void register(CommandListener commandListener){
		// contains relies on equals, which CommandListener leaves as identity, so only the same
		// instance counts as a duplicate.
		if (!commandClasses.contains(commandListener)) 
		{
			commandClasses.add(commandListener);
			CommandMap map = getCommandMap();
			for (Map.Entry<Command, Method> entry : getCommands(commandListener.getClass()).entrySet())
			{
				// The command's own name is passed as the fallback prefix Bukkit uses for the
				// prefixed form of the command.
				map.register(entry.getKey().name(), new DynCommand(entry.getKey(), this));
			}
	    }
		else
			new Exception("Duplicate command class!").printStackTrace();
	}

    private CommandMap getCommandMap(){
        try {
            // The field is read from the server's plugin manager, which is expected to be a
            // SimplePluginManager.
            Field map = SimplePluginManager.class.getDeclaredField("commandMap");
            map.setAccessible(true);
            return (CommandMap) map.get(plugin.getServer().getPluginManager());
        }
        catch(NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        catch(IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
