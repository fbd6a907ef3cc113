package org.bukkit;

/**
 * Stand-in for the server's chat colours: each prints as Minecraft's section-sign colour code.
 */
public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}
	public String toString()
	{
		return "\u00a7" + code;
	}
}
