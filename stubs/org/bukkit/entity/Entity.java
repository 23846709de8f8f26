// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/**
 * Abstract class; Bukkit's Entity is an interface.
 */
public abstract class Entity
{
	Location location;
	public EntityDamageEvent lastDamageCause;
	public boolean canPickupItems;
	final Collection<PotionEffect> effects = new ArrayList<>();
	final EntityEquipment equipment = new EntityEquipment();
	public abstract EntityType getType();
	public Location getLocation() { return location; }
	/**
	 * Only sets location; no boolean result.
	 */
	public void teleport(Location location) { this.location = location; }
	public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
	public Collection<PotionEffect> getActivePotionEffects() { return effects; }
	public EntityEquipment getEquipment() { return equipment; }
	public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }
}
