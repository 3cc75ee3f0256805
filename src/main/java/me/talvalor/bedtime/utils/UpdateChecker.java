/*
 * Fetches a resource's latest version by id in a Bukkit async task and hands it to the consumer,
 * possibly after getVersion has returned.
 */
package me.talvalor.bedtime.utils;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

    JavaPlugin plugin;
    int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // The bedtime.update-url property replaces the base URL, and the id is always
            // appended.
            String url = System.getProperty("bedtime.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
            try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                // Only the first whitespace-separated token is passed on; an empty reply or an
                // IOException never reaches the consumer.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException e) {
                plugin.getLogger().warning(e.toString());
            }
        });
    }
}
