// Stand-in for Bukkit's YamlConfigurationOptions.
package org.bukkit.configuration.file;

/**
 * Any code can create this stub without a configuration, unlike Bukkit, where each options object
 * is bound to its YamlConfiguration.
 */
public class YamlConfigurationOptions {

    boolean copyDefaults;
    String header;

    public boolean copyDefaults() {
        return copyDefaults;
    }

    public YamlConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public YamlConfigurationOptions header(String value) {
        header = value;
        return this;
    }
}
