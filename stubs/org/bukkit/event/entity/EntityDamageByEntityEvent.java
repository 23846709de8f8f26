// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
	final Entity damager;
	/**
	 * Damager only, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(Entity damager) { this.damager = damager; }
	public Entity getDamager() { return damager; }
}
