// Stand-in for a Bukkit plugin command.
package org.bukkit.command;

public class Command {

    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
