package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's settings file: values in nested maps, a dotted path naming a section
 * at each dot, saved as block-style YAML.
 */
public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();

	private Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
	/**
	 * This stub stores a null value under the key, where Bukkit removes the key.
	 */
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}
	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(root).getBytes(StandardCharsets.UTF_8));
	}
}
