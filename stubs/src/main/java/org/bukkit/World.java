// Stand-in for a Bukkit world.
package org.bukkit;

public class World {

    public long time;
    public boolean storm;
    public boolean thundering;
    public int weatherDuration;

    public long getTime() {
        return time;
    }

    /**
     * Stores time as given, without Bukkit's day-relative handling.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public void setWeatherDuration(int weatherDuration) {
        this.weatherDuration = weatherDuration;
    }
}
