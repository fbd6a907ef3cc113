/*
 * Plugin entry point that, on enable, stores itself, registers the join listener, loads the
 * config, binds three commands and builds the cached settings. The order matters: plugin must be
 * set before Config reads the data folder, and config must exist before ConfigVariables reads it.
 */
package sellelor.titles;

import sellelor.announcer.listeners.OnJoin;
import sellelor.configVariables.ConfigVariables;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  {
	/**
	 * These static fields are shared across the plugin and stay null until onEnable assigns them.
	 */
	public static Plugin plugin;
	public static Config config;
	public static ConfigVariables variables;
	
	
	public void onEnable()
	{
	
		plugin = this;
		Bukkit.getServer().getPluginManager().registerEvents(new OnJoin(), this);
		config = new Config();
		// Each command gets its own Commands instance; they hold no fields.
		getCommand("announce").setExecutor(new Commands());
		getCommand("announceplayer").setExecutor(new Commands());
		getCommand("announcer").setExecutor(new Commands()); 
	    variables = new ConfigVariables();
	}
	public Config getConfiguration() {
	    return config;
	}
	/**
	 * Rebuilds the settings from the already loaded config without rereading the file.
	 */
	public static void loadVariables() {
		variables = new ConfigVariables();
	}
}
