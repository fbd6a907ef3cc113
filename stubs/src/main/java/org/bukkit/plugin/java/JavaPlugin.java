package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server's plugin base class; the server calls init, then onEnable.
 */
public abstract class JavaPlugin implements Plugin {
	private File dataFolder;

	public void init(File dataFolder)
	{
		this.dataFolder = dataFolder;
	}
	public File getDataFolder()
	{
		return dataFolder;
	}
	public Command getCommand(String name)
	{
		return Bukkit.getServer().getPluginCommand(name);
	}
	public void onEnable()
	{
	}
}
