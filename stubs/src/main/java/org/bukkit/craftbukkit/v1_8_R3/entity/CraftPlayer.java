package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.PrintStream;

import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.entity.Player;

/**
 * Stand-in for the server's player, its handle and its connection in one: what the player is sent
 * is printed as a line "[name] ...".
 */
public class CraftPlayer implements Player {
	private final String name;
	private final PrintStream out;
	public boolean online, op, playedBefore;
	public final CraftPlayer playerConnection = this;

	public CraftPlayer(String name, PrintStream out)
	{
		this.name = name;
		this.out = out;
	}
	public String getName()
	{
		return name;
	}
	public boolean hasPlayedBefore()
	{
		return playedBefore;
	}
	public boolean isOnline()
	{
		return online;
	}
	public boolean isOp()
	{
		return op;
	}
	public boolean hasPermission(String permission)
	{
		return op;
	}
	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}
	public CraftPlayer getHandle()
	{
		return this;
	}
	public void sendPacket(PacketPlayOutTitle packet)
	{
		sendMessage(packet.toString());
	}
}
