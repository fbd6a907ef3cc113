/*
 * Wraps config.yml in an Announcer folder under the plugin's data folder and loads it on
 * construction. When the file is missing, default join and first-join settings are written;
 * otherwise the loaded file is saved back unchanged. Main.plugin must be set before construction,
 * because a field initialiser reads its data folder.
 */
package sellelor.titles;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private File configFile = new File(Main.plugin.getDataFolder().toString() + "/Announcer","config.yml");
	private FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	
	
	public Config()
	{
		// The check runs before any save, so defaults are written only when no file existed.
		if(!configFile.exists())
		{
			this.loadDefaults();
		}
		this.saveConfig();
	}
	
	public void loadDefaults()
	{
		// Both messages start disabled, and the %player% placeholder is replaced later by the
		// joining player's name.
		config.set("onJoin.enable",false);
	    config.set("onJoin.message.title","Welcome back %player%");
	    config.set("onJoin.message.subtitle","Thanks for returning!");
	    config.set("onFirstJoin.enable",false);
	    config.set("onFirstJoin.message.title","Welcome %player% to our Server.");
	    config.set("onFirstJoin.message.subtitle","Hope you enjoy your stay!");
	    this.saveConfig();
	}
	
	public String getString(String path)
	{
		return this.config.getString(path);
	}
	public Boolean getBoolean(String path)
	{
		// A key that is missing or not a boolean reads as false.
		return config.getBoolean(path);
	}
	public void saveConfig()
	{
		try {
			config.save(configFile);
		} catch (IOException e) {
			System.out.print(e);
		}
	}
	public void reloadConfig()
	{
		// Only the in-memory copy is replaced, so ConfigVariables must be rebuilt to see the new
		// values.
		config = YamlConfiguration.loadConfiguration(configFile);
	}
}
