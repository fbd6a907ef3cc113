package org.bukkit.command;

/**
 * Stand-in for the server's command sender: a player or the console.
 */
public interface CommandSender {
	boolean hasPermission(String permission);
	boolean isOp();
	void sendMessage(String message);
}
