// Bukkit API stand-in.
package org.bukkit.potion;

import org.bukkit.entity.Entity;

public class PotionEffect
{
	/**
	 * The type is ignored.
	 */
	public PotionEffect(String type) {}
	public boolean apply(Entity entity) { return entity.getActivePotionEffects().add(this); }
}
