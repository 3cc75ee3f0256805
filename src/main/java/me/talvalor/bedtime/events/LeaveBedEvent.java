/*
 * Removes the leaving player's name from the shared sleeper list, which lowers the count the
 * delayed morning tasks recheck; List.remove drops only the first matching entry.
 */
package me.talvalor.bedtime.events;

import me.talvalor.bedtime.BedTime;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;

public class LeaveBedEvent implements Listener {

    BedTime plugin;

    public LeaveBedEvent(BedTime plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBedLeave(PlayerBedLeaveEvent e) {
        Player p = e.getPlayer();
        if (plugin.getBedtimeppl().contains(p.getName())) {
            plugin.getBedtimeppl().remove(p.getName());
        }
    }
}
