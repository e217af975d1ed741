// Stand-in for Bukkit's YamlConfiguration: reads and writes the configuration as YAML through
// SnakeYAML, a Vector as a map under "==: Vector".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.util.Vector;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Malformed YAML throws SnakeYAML's unchecked exception out of this method, and a
			// non-map root silently gives an empty config; Bukkit logs both instead.
			if (file.exists() && new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> map) {
				config.values.putAll((Map<String, Object>) fromYaml(map));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}

	private static Object fromYaml(Object value) {
		if (!(value instanceof Map<?, ?> map)) {
			return value;
		}
		// Only Vector is rebuilt from its "==" map here, while Bukkit does this for every
		// registered serializable type.
		if ("Vector".equals(map.get("=="))) {
			return new Vector(((Number) map.get("x")).doubleValue(), ((Number) map.get("y")).doubleValue(), ((Number) map.get("z")).doubleValue());
		}
		Map<String, Object> section = new LinkedHashMap<>();
		map.forEach((k, v) -> section.put(k.toString(), fromYaml(v)));
		return section;
	}

	private static Object toYaml(Object value) {
		if (value instanceof Vector v) {
			Map<String, Object> map = new LinkedHashMap<>();
			map.put("==", "Vector");
			map.put("x", v.getX());
			map.put("y", v.getY());
			map.put("z", v.getZ());
			return map;
		}
		if (value instanceof Map<?, ?> m) {
			Map<Object, Object> map = new LinkedHashMap<>();
			m.forEach((k, v) -> map.put(k, toYaml(v)));
			return map;
		}
		return value;
	}

	@Override
	String saveToString(Map<String, Object> tree) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(toYaml(tree));
	}
}
