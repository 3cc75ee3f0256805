/*
 * Decides what happens when a player gets into bed. An entry that is already cancelled, or made
 * before world time 12541, is cancelled. Otherwise the player's name joins the shared list. Once
 * enough players sleep, a task 100 ticks later clears storm and thunder, sets the time to 0 and
 * picks a new weather duration. With disable-need-players-system true, a single sleeper is enough.
 */
package me.talvalor.bedtime.events;

import java.util.Random;

import me.talvalor.bedtime.BedTime;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class EnterBedEvent implements Listener {

    BedTime plugin;

    public EnterBedEvent(BedTime plugin) {
        this.plugin = plugin;
    }


    @EventHandler
    public void onBedEnter(PlayerBedEnterEvent e) {
        Player p = e.getPlayer();
        World w = p.getWorld();
        if (!e.isCancelled() && w.getTime() >= 12541) {
            if (plugin.getConfig().getBoolean("disable-need-players-system") != true) {
                plugin.getBedtimeppl().add(p.getName());
                // Required sleepers are round(percent/100 × online players). For example, percent
                // 50 with 5 online gives 2.5, rounded to 3. Percent 0 gives 0, so any sleeper
                // meets it.
                double percent = ((double) plugin.getConfig().getInt("percent")/100);
                int value = (int) Math.round(percent*Bukkit.getServer().getOnlinePlayers().size());
                // The count covers sleepers in every world.
                if (plugin.getBedtimeppl().size() >= value) {
                    //stop the rain and thunder + set time to sunrise
                    Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> {
                        // Rechecks after the delay, so players who leave bed within those 100
                        // ticks can drop the count below the threshold and stop the change.
                        if (plugin.getBedtimeppl().size() < value) return;
                        w.setThundering(false);
                        w.setStorm(false);
                        w.setTime(0);
                        //use random integers to get a nice custom weather duration
                        Random random = new Random();
                        // Random duration from 12000 to 23999 ticks.
                        w.setWeatherDuration(random.nextInt(12000) + 12000);
                    }, 100L);
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("need-players").replace("%players%", String.valueOf(value))));
                }
            } else {
                plugin.getBedtimeppl().add(p.getName());
                Bukkit.getServer().getScheduler().runTaskLater(plugin, () -> {
                    // Only this player's name matters here; if it has left the list before the
                    // task runs, nothing changes.
                    if (plugin.getBedtimeppl().contains(p.getName())) {
                        w.setThundering(false);
                        w.setStorm(false);
                        w.setTime(0);
                        Random random = new Random();
                        w.setWeatherDuration(random.nextInt(12000) + 12000);
                    }
                }, 100L);
            }
        } else {
            e.setCancelled(true);
        }
    }
}
