/*
 * Prints as its three tick counts for times, else as the lowercased action and text.
 */
package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the server's title packet: a title or subtitle, or the times in ticks.
 */
public class PacketPlayOutTitle {
	private final EnumTitleAction action;
	private IChatBaseComponent component;
	private int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component)
	{
		this.action = action;
		this.component = component;
	}
	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut)
	{
		this.action = EnumTitleAction.TIMES;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}
	public String toString()
	{
		if (action == EnumTitleAction.TIMES) return "times: " + fadeIn + " " + stay + " " + fadeOut;
		return action.name().toLowerCase() + ": " + component;
	}

	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}
}
