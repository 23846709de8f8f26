/*
 * Turns players killed by a zombie into zombies and counts how many have been made. When a
 * player's last damage came straight from a zombie, onDie spawns a zombie at the death spot. That
 * zombie gets the player's active potion effects and a skull helmet named after the player.
 * onEnable must run first: it fills in config defaults and caches them into headDropChance and
 * allowItemPickup, which onDie reads. The running total lives in stats.yml, loaded on first use
 * through getStats, saved after each spawn, and sent to Metrics as a custom value.
 */
package me.rainbow.playerzombies;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.logging.Level;

import me.rainbow.rlib.EasyLog;
import me.rainbow.rlib.itemstacks.NamedSkull;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.mcstats.Metrics;

public class Core extends JavaPlugin implements Listener {

	/**
	 * Cached from config at enable; 0.0 by default, so the helmet does not drop unless configured.
	 */
	float headDropChance;
	boolean allowItemPickup;
	
	/**
	 * Created once on the first reload and reused for every later load and save.
	 */
	File statsFile;
	FileConfiguration statsConfig;
	
	EasyLog log;
	
	public void onDisable()
	{
		
	}
	
	public void onEnable()
	{
		log = new EasyLog(this.getDescription().getName());
		getServer().getPluginManager().registerEvents(this, this);
		
		try 
		{
			// The parent folder is created before createNewFile, which cannot create a file in a
			// missing directory.
			File f = new File(getDataFolder().getPath() + "/config.yml");
			if (!f.exists())
			{
				this.getDataFolder().mkdirs();
				f.createNewFile();
			}
			// If loading or saving throws, the stack trace is printed and enable carries on,
			// reading the settings below with their getter defaults.
			getConfig().load(f);
			// Only missing keys are added, so values already in the file are kept and then written
			// back with the defaults.
			if (!getConfig().contains("headDropChance"))
				getConfig().set("headDropChance", 0.0);
			if (!getConfig().contains("allowItemPickup"))
				getConfig().set("allowItemPickup", true);
			getConfig().save(f);
		} 
		catch (IOException e) { e.printStackTrace(); }
		catch (InvalidConfigurationException e) { e.printStackTrace(); }
		
		// Narrowed to float because the equipment drop-chance setter takes a float.
		headDropChance = (float)getConfig().getDouble("headDropChance");
		allowItemPickup = getConfig().getBoolean("allowItemPickup", true);
		
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.addCustomData(new Metrics.Plotter("Total zombies")
		    {
				@Override
				public int getValue() 
				{
					// Read each time Metrics reports, so it shows the stored count at that moment.
					return getStats().getInt("Zombies", 0);
				}
		    });
		    metrics.start();
		} 
		catch (IOException e) { Bukkit.getLogger().info("[PlayerZombies]: Metrics failure!"); }
	}
	
	public void reloadStatsFile() { 
	    if (statsFile == null)
	    	statsFile = new File(getDataFolder(), "stats.yml");
		
	    // Re-reads from disk, so any count changed in memory but not yet saved is lost.
	    statsConfig = YamlConfiguration.loadConfiguration(statsFile);
	}
	
	public FileConfiguration getStats() 
	{
	    if (statsConfig == null) reloadStatsFile();
	    return statsConfig;
	}
	
	public void saveStats() 
	{
	    // Does nothing until getStats has loaded the file at least once.
	    if (statsConfig == null || statsFile == null) return;
	    try {
	        getStats().save(statsFile);
	    } catch (IOException ex) {
	        this.getLogger().log(Level.SEVERE, "Could not save stats to " + statsFile, ex);
	    }
	}
	
	/**
	 * HIGHEST runs after lower-priority handlers of the same death event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDie(PlayerDeathEvent event)
	{
		EntityDamageEvent cause = event.getEntity().getLastDamageCause();
		// Only direct hits count, so deaths from any other damager do not spawn a zombie.
		if (cause instanceof EntityDamageByEntityEvent)
		{
			EntityDamageByEntityEvent entityEvent = (EntityDamageByEntityEvent)cause;
			if (entityEvent.getDamager().getType().equals(EntityType.ZOMBIE))
			{
				Player player = event.getEntity();
				Location location = player.getLocation();
				// Effects are captured before the spawn and applied one by one to the new zombie.
				Collection<PotionEffect> effects = player.getActivePotionEffects();
				Zombie zombie = location.getWorld().spawn(location, Zombie.class);
				for (PotionEffect effect : effects)
					effect.apply(zombie);
				EntityEquipment eq = zombie.getEquipment();
				eq.setHelmet(new NamedSkull(player.getName()));
				eq.setHelmetDropChance(headDropChance);
				zombie.setCanPickupItems(allowItemPickup);
				// Each spawn adds one to the count and saves the file right away, e.g. 4 becomes 5
				// on disk.
				getStats().set("Zombies", getStats().getInt("Zombies", 0)+1);
				saveStats();
			}
		}
	}
}
