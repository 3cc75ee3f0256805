/*
 * Entry point of the plugin. On enable it runs a version check whose callback announces any
 * differing release to the console and chat, writes the default config, hooks up the two bed
 * listeners and the bedtime command, and starts metrics. Each listener and the command receive
 * this instance, which they use to read the config and share the sleeper name list.
 */
package me.talvalor.bedtime;

import java.util.ArrayList;

import me.talvalor.bedtime.commands.BedTimeCommand;
import me.talvalor.bedtime.events.EnterBedEvent;
import me.talvalor.bedtime.events.LeaveBedEvent;
import me.talvalor.bedtime.utils.MetricsLite;
import me.talvalor.bedtime.utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class BedTime extends JavaPlugin {

    /**
     * Shared sleeper names. The bed-enter listener appends to it, the bed-leave listener removes
     * from it, and its size is what the sleep threshold is measured against.
     */
    ArrayList<String> bedtimeppl = new ArrayList<>();

    /**
     * Returns the live list itself, so callers change the shared state directly.
     */
    public ArrayList<String> getBedtimeppl() {
        return bedtimeppl;
    }

    @Override
    public void onEnable() {
        new UpdateChecker(this, 66935).getVersion(version -> {
            // The comparison ignores case and checks only for inequality, so any differing version
            // string, older or newer, triggers the notice.
            if (!this.getDescription().getVersion().equalsIgnoreCase(version)) {
                this.getServer().getConsoleSender().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "[BedTime] There is a new update available.");
                Bukkit.broadcastMessage(ChatColor.RED + "[BedTime] There is a new update available:");
                Bukkit.broadcastMessage(ChatColor.RED + "[BedTime] https://plugins.example/bedtime/");
            }
        });
        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[BedTime] If you need support contact me at https://support.example/bedtime");
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[BedTime] BedTime has been enabled on version 1.4");
        Bukkit.getServer().getPluginManager().registerEvents(new EnterBedEvent(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new LeaveBedEvent(this), this);
        this.getCommand("bedtime").setExecutor(new BedTimeCommand(this));
        int pluginId = 7417;
        new MetricsLite(this, pluginId);
    }

    @Override
    public void onDisable() {
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[BedTime] If you need support contact me at https://support.example/bedtime");
        this.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "[BedTime] BedTime has been disabled on version 1.4");
    }
}
