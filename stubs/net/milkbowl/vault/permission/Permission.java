// Vault stand-in.
package net.milkbowl.vault.permission;

import org.bukkit.command.CommandSender;

/**
 * Concrete, unlike Vault's abstract Permission.
 */
public class Permission
{
	public boolean has(CommandSender sender, String permission) { return sender.hasPermission(permission); }
}
