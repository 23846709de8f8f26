// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
	public final Material type;
	public final int amount;
	public final short data;
	SkullMeta meta = new SkullMeta();
	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; this.data = data; }
	/**
	 * Returns the stack's own meta here, not a copy as Bukkit does.
	 */
	public SkullMeta getItemMeta() { return meta; }
	public void setItemMeta(SkullMeta meta) { this.meta = meta; }
}
