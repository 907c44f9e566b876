// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** A plugin whose name and commands come from its plugin.yml; its data folder is plugins/<name>. */
public abstract class JavaPlugin implements Plugin {
	private final Map<String, Command> commands = new HashMap<>();
	private final File configFile;
	private YamlConfiguration config;

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		// Bukkit's plugin loader hands the plugin its description; here each plugin reads
		// /plugin.yml from its own classpath.
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		configFile = new File(new File("plugins", (String) description.get("name")), "config.yml");
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveConfig() {
		if (config == null) {
			reloadConfig();
		}
		try {
			config.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		// Bukkit also sets the jar's config.yml as defaults here; this stub does not.
		config = YamlConfiguration.loadConfiguration(configFile);
	}
}
