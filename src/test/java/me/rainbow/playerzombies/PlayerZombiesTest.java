/*
 * Runs the PlayerZombies Core against the stub server, with a temporary data folder. Each test
 * builds a fresh Core through enable() and fires deaths through the plugin manager with die(). It
 * then compares spawned entities, YAML files and captured output as strings. setUp installs the
 * server and a Permission provider before any test calls enable().
 */
package me.rainbow.playerzombies;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Level;
import example.ExampleServer.Commands;
import me.rainbow.rlib.*;
import me.rainbow.rlib.dynamiccommands.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.potion.PotionEffect;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PlayerZombiesTest
{
	static final List<String> logged = new ArrayList<>();
	static { Bukkit.getLogger().setFilter(record -> !logged.add(record.getLevel() + " " + record.getMessage())); }

	@Rule public TemporaryFolder temp = new TemporaryFolder();
	final Server server = new Server();
	final World world = new World();
	File folder;
	Core core;
	final List<String> said = new ArrayList<>();
	final ConsoleCommandSender console = new ConsoleCommandSender()
	{
		public void sendMessage(String message) { said.add(message); }
	};

	@Before public void setUp()
	{
		// The logger and its list are static and shared by all tests, so each test starts from an
		// empty log.
		logged.clear();
		Bukkit.setServer(server);
		server.getServicesManager().register(Permission.class, new Permission());
		folder = new File(temp.getRoot(), "PlayerZombies");
	}

	void enable()
	{
		// A new Core on every call lets a second enable() act as a restart over the same data
		// folder.
		core = new Core();
		core.init(server, new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")), folder);
		core.onEnable();
	}

	Player die(Entity killer) throws Exception
	{
		Player player = new Player("Steve");
		player.teleport(new Location(world));
		// With a null killer the player has no last damage cause at all.
		player.lastDamageCause = killer == null ? null : new EntityDamageByEntityEvent(killer);
		// Gives the player one potion effect, the count later expected on the zombie.
		new PotionEffect("SPEED").apply(player);
		server.getPluginManager().callEvent(new PlayerDeathEvent(player));
		return player;
	}

	String read(String name) throws IOException
	{
		return new String(Files.readAllBytes(new File(folder, name).toPath()));
	}

	@Test public void enableAddsMissingDefaultsAndKeepsValues() throws Exception
	{
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), "headDropChance: 0.5\n".getBytes());
		enable();
		assertEquals(0.5, core.headDropChance, 0);
		// The existing key stays first and the missing default is appended, since the stub
		// configuration keeps insertion order.
		assertEquals("headDropChance: 0.5\nallowItemPickup: true\n", read("config.yml"));
	}

	@Test public void zombieKillRaisesZombieWearingHead() throws Exception
	{
		enable();
		Player player = die(new Zombie());
		Zombie zombie = (Zombie) world.entities.get(0);
		assertSame(player.getLocation(), zombie.getLocation());
		ItemStack helmet = zombie.getEquipment().helmet;
		assertEquals("SKULL_ITEM 1 3 Steve", helmet.type + " " + helmet.amount + " " + helmet.data + " " + helmet.getItemMeta().owner);
		// Expected here: helmet drop chance 0.0, item pickup on, and the one effect given in
		// die().
		assertEquals("0.0 true 1", zombie.getEquipment().helmetDropChance + " " + zombie.canPickupItems + " " + zombie.getActivePotionEffects().size());
		assertEquals("Zombies: 1\n", read("stats.yml"));
	}

	@Test public void otherDeathsRaiseNothing() throws Exception
	{
		enable();
		die(new Player("Alex"));
		die(null);
		assertTrue(world.entities.isEmpty());
		assertFalse(new File(folder, "stats.yml").exists());
	}

	@Test public void statsSurviveRestartAndFeedMetrics() throws Exception
	{
		enable();
		die(new Zombie());
		enable();
		// The second Core, over the same folder, reports the zombie counted before the restart.
		assertEquals("[INFO Total zombies: 0, INFO Total zombies: 1]", logged.toString());
	}

	@Test public void commandsRegisterOnceAndDispatchWithChecks()
	{
		enable();
		Commands commands = new Commands(core);
		CommandHandler handler = new CommandHandler(core);
		handler.register(commands);
		// Registering the same listener twice must still leave a single entry.
		handler.register(commands);
		assertEquals(1, handler.commandClasses.size());
		CommandMap map = server.getPluginManager().getCommandMap();
		assertTrue(map.dispatch(console, "zc"));
		assertFalse(map.dispatch(console, "hello"));
		// Player.sendMessage prints to standard output, so nothing from this call lands in said.
		assertFalse(map.dispatch(new Player("Alex"), "zombies"));
		assertEquals("[Zombies: 0, Sorry, you can not use this command from console.]", said.toString());
	}

	@Test public void easyLogPrefixesAndTypeUtilsCheckTypes()
	{
		EasyLog log = new EasyLog("PlayerZombies");
		log.log("hi");
		log.log(Level.WARNING, "careful");
		assertEquals("[INFO [PlayerZombies]: hi, WARNING [PlayerZombies]: careful]", logged.toString());
		assertTrue(TypeUtils.isMap(new HashMap<>()) && TypeUtils.isLocation(new Location(world)));
		assertFalse(TypeUtils.isMap(null) || TypeUtils.isLocation("x"));
	}
}
