// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

public class PluginDescriptionFile {

    final String version;

    /**
     * Keeps only the version.
     */
    public PluginDescriptionFile(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
