// Stand-in for Bukkit's static entry point.
package org.bukkit;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }

    /**
     * Gives the server itself, not Bukkit's BukkitScheduler.
     */
    public static Server getScheduler() {
        return server;
    }
}
