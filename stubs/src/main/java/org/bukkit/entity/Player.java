package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the server's player type.
 */
public interface Player extends CommandSender {
	String getName();
	boolean hasPlayedBefore();
	boolean isOnline();
}
