// Stand-in for the Bukkit API (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.AbstractConstruct;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/** A YAML file read and written through snakeyaml; an item is saved as "!item MATERIAL amount". */
public class YamlConfiguration {
	private static final Tag ITEM = new Tag("!item");
	private static final Yaml YAML = new Yaml(new Constructor(new LoaderOptions()) {
		{
			yamlConstructors.put(ITEM, new AbstractConstruct() {
				public Object construct(Node node) {
					String[] item = ((ScalarNode) node).getValue().split(" ");
					return new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1]));
				}
			});
		}
	}, new Representer(new DumperOptions()) {
		{
			// Only type and amount are written, so an item's tag is lost on save; Bukkit saves the
			// item meta too.
			representers.put(ItemStack.class, data -> representScalar(ITEM, ((ItemStack) data).type + " " + ((ItemStack) data).amount));
		}
	});

	private Map<String, Object> root = new LinkedHashMap<>();

	/** A missing file loads empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			Map<String, Object> root = YAML.load(in);
			if (root != null) {
				config.root = root;
			}
		} catch (IOException e) {
			// nothing to load
		}
		return config;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			YAML.dump(root, out);
		}
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		// Bukkit removes the key when the value is null; here a null value stays stored under the
		// key.
		section.put(keys[keys.length - 1], value);
	}
}
