// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    final String name;
    public boolean op;
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return Bukkit.getServer().world;
    }

    /**
     * Ops pass every check and others none, unlike Bukkit's permission defaults and attachments.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
