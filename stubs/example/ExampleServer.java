// Example: plays the server's part.
package example;

import java.io.*;
import me.rainbow.playerzombies.Core;
import me.rainbow.rlib.dynamiccommands.*;
import me.rainbow.rlib.dynamiccommands.Command;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class ExampleServer
{
	public static class Commands extends CommandListener
	{
		public Commands(Plugin plugin) { super(plugin); }
		@Command(name = "zombies", aliases = "zc")
		public void zombies(CommandSender sender, String[] args) { sender.sendMessage("Zombies: " + ((Core) plugin).getStats().getInt("Zombies", 0)); }
		@Command(name = "hello", denyConsole = true)
		public void hello(CommandSender sender, String[] args) { sender.sendMessage("Hello!"); }
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Bukkit.setServer(server);
		server.getServicesManager().register(Permission.class, new Permission());
		PluginDescriptionFile description = new PluginDescriptionFile(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(server, description, new File("plugins", description.getName()));
		plugin.onEnable();
		new CommandHandler(plugin).register(new Commands(plugin));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String[] words = line.split(" ");
			// Unlike a real server, lines of the form die <victim> <killer> [effects...] fake a
			// death; other lines go to the command map.
			if (words.length < 3 || !words[0].equals("die"))
			{
				System.out.println("> " + server.getPluginManager().getCommandMap().dispatch(new ConsoleCommandSender(), line));
				continue;
			}
			// A fresh World per death, so the count below covers only this event.
			World world = new World();
			Player player = new Player(words[1]);
			player.teleport(new Location(world));
			player.lastDamageCause = new EntityDamageByEntityEvent(words[2].equals("zombie") ? new Zombie() : new Player(words[2]));
			for (int i = 3; i < words.length; i++)
				new PotionEffect(words[i]).apply(player);
			server.getPluginManager().callEvent(new PlayerDeathEvent(player));
			System.out.println(world.entities.size() + " zombie(s) rose");
			for (Entity zombie : world.entities)
				System.out.println("Zombie: head " + zombie.getEquipment().helmet.getItemMeta().owner + ", drop chance "
					+ zombie.getEquipment().helmetDropChance + ", pickup " + zombie.canPickupItems + ", effects " + zombie.getActivePotionEffects().size());
		}
	}
}
