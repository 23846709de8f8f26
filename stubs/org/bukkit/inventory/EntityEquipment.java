// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Class here; interface in Bukkit.
 */
public class EntityEquipment
{
	public ItemStack helmet;
	public float helmetDropChance = 0.085f;
	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
	public void setHelmetDropChance(float chance) { helmetDropChance = chance; }
}
