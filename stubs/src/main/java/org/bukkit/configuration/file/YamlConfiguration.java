package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's YAML settings file; snakeyaml reads it.
 */
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file)) {
				// Bad YAML throws here; Bukkit logs it and returns an empty config.
				Map<String, Object> root = new Yaml().load(in);
				if (root != null) config.root = root;
			} catch (IOException e) {
				System.out.println(e);
			}
		}
		return config;
	}
}
