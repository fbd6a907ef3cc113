package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft 1.8 server, not the real one: it is the server, its plugin manager
 * and its console in one class. It loads the plugins, keeps the players and reads console lines.
 */
public class Bukkit {
	private static Bukkit server;
	private final PrintStream out;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final CommandSender console = new CommandSender() {
		public boolean hasPermission(String permission) { return true; }
		public boolean isOp() { return true; }
		public void sendMessage(String message) { out.println(message); }
	};

	public Bukkit(PrintStream out)
	{
		this.out = out;
		server = this;
	}

	public static Bukkit getServer()
	{
		return server;
	}
	/**
	 * Returns a new List on each call, while the real method returns a Collection.
	 */
	public static List<Player> getOnlinePlayers()
	{
		List<Player> online = new ArrayList<>();
		for (CraftPlayer p : server.players.values())
		{
			if (p.isOnline()) online.add(p);
		}
		return online;
	}
	public static Player getPlayer(String name)
	{
		CraftPlayer p = server.players.get(name.toLowerCase());
		return p != null && p.isOnline() ? p : null;
	}
	/**
	 * The server object itself acts as the plugin manager, unlike the real server, which returns a
	 * separate PluginManager.
	 */
	public Bukkit getPluginManager()
	{
		return this;
	}
	public Command getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}
	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method m : listener.getClass().getMethods())
		{
			if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, m});
		}
	}
	private void callEvent(Object event) throws Exception
	{
		// Handlers run in the order they were registered, while the real server orders them by
		// EventPriority.
		for (Object[] h : handlers)
		{
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(event)) m.invoke(h[0], event);
		}
	}

	/* Reads plugin.yml from the loader, registers its commands, gives the plugin the data folder
	 * plugins/<name> and enables it. */
	public void load(ClassLoader loader, File pluginsFolder) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Object> cmds = (Map<String, Object>) yml.get("commands");
		for (String name : cmds.keySet()) commands.put(name.toLowerCase(), new Command(name));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init(new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
		out.println("Enabled " + yml.get("name"));
	}

	/* One console line: join, quit, op, as <player> <command>, or a console command. */
	public void console(String line) throws Exception
	{
		String[] w = line.trim().split(" +");
		CraftPlayer p = w[0].matches("join|quit|op|as") ? players.computeIfAbsent(w[1].toLowerCase(), k -> new CraftPlayer(w[1], out)) : null;
		if (w[0].equals("join"))
		{
			p.online = true;
			callEvent(new PlayerJoinEvent(p));
			p.playedBefore = true;
		}
		else if (w[0].equals("quit")) p.online = false;
		else if (w[0].equals("op")) p.op = true;
		else if (w[0].equals("as")) dispatch(p, Arrays.copyOfRange(w, 2, w.length));
		else dispatch(console, w);
	}
	/**
	 * The executor's boolean result is dropped here, while the real server sends the command's
	 * usage from plugin.yml when it is false.
	 */
	private void dispatch(CommandSender sender, String[] w)
	{
		Command command = getPluginCommand(w[0]);
		if (command == null) sender.sendMessage("Unknown command.");
		else command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
	}

	public static void main(String[] args) throws Exception
	{
		Bukkit bukkit = new Bukkit(System.out);
		File plugins = new File("plugins");
		for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar")))
		{
			bukkit.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader()), plugins);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine())
		{
			try {
				bukkit.console(line);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}
}
