/*
 * Creates a one-item SKULL_ITEM stack with data 3, sets the given name as skull owner, and stores
 * that meta back.
 */
package me.rainbow.rlib.itemstacks;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * The head of the named player.
 */
public class NamedSkull extends ItemStack 
{
	public NamedSkull(String name)
	{
		super(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta meta = (SkullMeta)getItemMeta();
		meta.setOwner(name);
		setItemMeta(meta);
	}
}
