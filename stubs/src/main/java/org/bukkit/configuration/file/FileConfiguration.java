// Stand-in for Bukkit's FileConfiguration: only what the plug-in calls, YAML handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();

	/** A path's sections are joined by '.'; a missing path gives 0. */
	public int getInt(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.compute(keys[i],
					(k, v) -> v instanceof Map ? v : new LinkedHashMap<String, Object>());
		}
		section.put(keys[keys.length - 1], value);
	}

	/** Writes YAML, and makes the folders it needs. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(root));
	}
}
