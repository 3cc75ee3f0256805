/*
 * Starts bStats metrics for the plugin under the given bStats plugin id.
 */
package me.talvalor.bedtime.utils;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

    public MetricsLite(JavaPlugin plugin, int pluginId) {
        new Metrics(plugin, pluginId);
    }
}
