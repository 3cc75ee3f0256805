/*
 * Handles /bedtime for players only; console senders get the configured console-not-player
 * message. A single argument selects reload, which needs the bedtime.reload permission and rereads
 * the config, or about, which prints an info block. Any other argument count shows the help menu.
 */
package me.talvalor.bedtime.commands;

import me.talvalor.bedtime.BedTime;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BedTimeCommand implements CommandExecutor {

    BedTime plugin;

    public BedTimeCommand(BedTime plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("console-not-player")));
            return true;
        }
        Player p = (Player) sender;
        // Alternating aqua and white equals signs, used as the top and bottom border of the about
        // and help blocks.
        String separator = ChatColor.translateAlternateColorCodes('&', "&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=&f=&b=");
        // Exactly one argument; zero, two or more fall through to the help menu below.
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                if (!p.hasPermission("bedtime.reload")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-perm")));
                    return true;
                }
                // Rereads the config from disk, so later lookups here and in the listeners see
                // edited messages and percent values.
                plugin.reloadConfig();
                p.sendMessage(ChatColor.GREEN + "Reload completed!");
            } else if (args[0].equalsIgnoreCase("about")) {
                p.sendMessage(separator);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9BedTime&b] &fmade by &bSleepyDev"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &9https://plugins.example/bedtime/"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &fThe current version of the plugin is &91.4"));
                p.sendMessage(separator);
                return true;
            }
            // An unknown single argument ends here without output; returning true keeps Bukkit
            // from printing the command usage.
            return true;
        }
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &b[&9BedTime&b] &fmade by &bSleepyDev"));
        p.sendMessage(separator);
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/bedtime reload - reloads the config"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/bedtime about - shows info about the plugin"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b= &f/bedtime - opens that menu"));
        p.sendMessage(separator);
        return true;
    }
}
