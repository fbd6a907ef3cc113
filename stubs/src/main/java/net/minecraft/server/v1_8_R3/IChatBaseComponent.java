package net.minecraft.server.v1_8_R3;

import com.google.gson.Gson;

/**
 * Stand-in for the server's chat component: a text and its colour.
 */
public class IChatBaseComponent {
	private String text;
	private String color;

	public String toString()
	{
		return text + " (" + color + ")";
	}

	public static class ChatSerializer {
		/* Parses the JSON leniently, as the server does, and throws on JSON it cannot read. */
		public static IChatBaseComponent a(String json)
		{
			return new Gson().fromJson(json, IChatBaseComponent.class);
		}
	}
}
