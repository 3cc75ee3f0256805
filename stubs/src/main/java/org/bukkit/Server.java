// Stand-in for a Bukkit server, the host of the plugin.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final World world = new World();
    final List<Player> players = new ArrayList<>();
    final List<Listener> listeners = new ArrayList<>();
    final Map<String, Command> commands = new HashMap<>();
    final Map<Long, List<Runnable>> tasks = new HashMap<>();
    long now;

    public Server() {
        Bukkit.server = this;
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.add(player);
        return player;
    }

    public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
        plugin.enabled = true;
        plugin.onEnable();
        return plugin;
    }

    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = getCommand(words[0]);
        command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tasks.getOrDefault(++now, new ArrayList<>()).forEach(Runnable::run);
        }
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public void broadcastMessage(String message) {
        getConsoleSender().sendMessage(message);
        players.forEach(player -> player.sendMessage(message));
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    public Server getPluginManager() {
        return this;
    }

    public Server getScheduler() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Queues the task for tick now + delay; it runs only when tick reaches that count, not on a
     * running clock as in Bukkit, and no BukkitTask is returned.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task);
    }

    /**
     * Runs the task at once on the calling thread, unlike Bukkit, which runs it on another thread.
     */
    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        task.run();
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
