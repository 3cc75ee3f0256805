// Stand-in for Bukkit's YamlConfiguration: top-level keys only.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();
    final Map<String, Object> defaults = new LinkedHashMap<>();
    final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            // Any IOException is ignored, while Bukkit ignores only a missing file and logs other
            // read errors.
            config.values.putAll(new Yaml().<Map<String, Object>>load(reader));
        } catch (IOException e) {
            // no file yet
        }
        return config;
    }

    /**
     * Reads top-level keys only, while Bukkit also follows dotted paths into nested sections.
     */
    Object get(String path) {
        return values.getOrDefault(path, defaults.get(path));
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public boolean isSet(String path) {
        return values.containsKey(path);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (header + new Yaml().dump(values)).getBytes());
    }
}
