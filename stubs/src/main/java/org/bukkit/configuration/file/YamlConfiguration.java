// Stand-in for Bukkit's YamlConfiguration: reads YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file loads empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) {
				cfg.root = map;
			}
		} catch (IOException e) {
			// nothing to load
		}
		return cfg;
	}
}
