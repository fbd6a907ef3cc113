package org.bukkit.command;

/**
 * Stand-in for the server's command handler type.
 */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
