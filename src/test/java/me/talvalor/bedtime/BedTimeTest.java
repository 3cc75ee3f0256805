/*
 * Runs the BedTime plugin inside an in-process Server with one World and three online players;
 * JUnit builds a fresh server, temporary plugins folder and enabled plugin for each test. enable
 * points the update check at a local file and captures System.out in console before loading. Tests
 * fire bed events, dispatch commands and advance ticks by hand, then check world time, weather and
 * messages.
 */
package me.talvalor.bedtime;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class BedTimeTest {

    ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * Created first because its constructor sets Bukkit's server, which the players' getWorld
     * relies on.
     */
    Server server = new Server();
    World world = server.world;
    Player steve = server.join("Steve"), alex = server.join("Alex");
    File plugins;
    BedTime plugin;

    @Before
    public void enable() throws Exception {
        server.join("Notch");
        plugins = Files.createTempDirectory(null).toFile();
        // bedtime.update-url plus resource id 66935 names this file, so that check reads version
        // 1.5.
        Files.write(new File(plugins, "66935").toPath(), "1.5".getBytes());
        // A directory's file URI ends in a slash, so the appended id becomes a file name inside
        // it.
        System.setProperty("bedtime.update-url", plugins.toURI().toString());
        System.setProperty("bstats.relocatecheck", "false");
        // Redirected before load so the enable message lands in console.
        System.setOut(new PrintStream(console));
        plugin = (BedTime) server.load(getClass().getClassLoader(), plugins);
        // Set after enable, and playerSystem shows that a bed entry at 1000 is cancelled.
        world.time = 13000;
    }

    String last(Player player) {
        return player.messages.get(player.messages.size() - 1);
    }

    void enter(Player player) throws Exception {
        server.callEvent(new PlayerBedEnterEvent(player));
    }

    void config(String yaml) throws Exception {
        // Takes effect only after a reload command or reloadConfig.
        Files.write(new File(plugins, "BedTime/config.yml").toPath(), yaml.getBytes());
    }

    @Test
    public void enableAndDisable() {
        assertTrue(new File(plugins, "BedTime/config.yml").exists() && new File(plugins, "bStats/config.yml").exists());
        assertTrue(last(steve).contains("plugins.example"));
        plugin.onDisable();
        assertTrue(console.toString().matches("(?s).*enabled on.*disabled on.*"));
    }

    @Test
    public void commands() throws Exception {
        steve.messages.clear();
        server.dispatch(steve, "bedtime");
        server.dispatch(steve, "bedtime about");
        server.dispatch(steve, "bedtime other");
        // This is the exact total for the three commands, so editing help or about text changes
        // it.
        assertEquals(11, steve.messages.size());
        server.dispatch(steve, "bedtime reload");
        assertTrue(last(steve).contains("permission"));
        config("percent: 10");
        steve.op = true;
        server.dispatch(steve, "bedtime reload");
        enter(steve);
        server.tick(100);
        assertEquals(0, world.time);
        server.dispatch(server.getConsoleSender(), "bedtime about");
        assertTrue(console.toString().contains("Only players"));
    }

    @Test
    public void playerSystem() throws Exception {
        world.time = 1000;
        PlayerBedEnterEvent day = new PlayerBedEnterEvent(alex);
        server.callEvent(day);
        assertTrue(day.isCancelled() && plugin.getBedtimeppl().isEmpty());
        world.time = 13000;
        world.storm = world.thundering = true;
        server.callEvent(day);
        enter(steve);
        assertTrue(last(steve).contains("2 players"));
        enter(alex);
        // Nothing happens for 99 ticks after the entries, and the change lands on the 100th.
        server.tick(99);
        assertEquals(13000, world.time);
        server.tick(1);
        assertTrue(world.time == 0 && !world.storm && !world.thundering
                && world.weatherDuration >= 12000 && world.weatherDuration < 24000);
    }

    @Test
    public void singleSleeper() throws Exception {
        config("disable-need-players-system: true");
        plugin.reloadConfig();
        enter(steve);
        // Leaving before the 100 ticks pass means no skip, so time stays 13000.
        server.callEvent(new PlayerBedLeaveEvent(steve));
        server.tick(100);
        assertEquals(13000, world.time);
        enter(steve);
        server.tick(100);
        assertEquals(0, world.time);
    }
}
