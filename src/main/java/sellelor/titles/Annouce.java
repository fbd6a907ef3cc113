package sellelor.titles;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends titles as 1.8 server packets; p must be a CraftPlayer or the cast throws.
 */
public class Annouce {
	
	/* Function name: sendAnnoucement
	 * Description: Shows a announcement to a player, Show title then sub after. 
	 * Parameters: Player, title and subtitle
	 * */
	public void sendAnnoucement(Player p, String text, String stext)
	{
		
		// The text is escaped, placed inside a JSON string literal and coloured gold.
		IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer
			    .a("{\"text\": \"" + escape(text) + "\",color:" + ChatColor.GOLD.name().toLowerCase() + "}");
		// A trailing space is appended to the subtitle inside the quotes.
		IChatBaseComponent chatsubTitle = IChatBaseComponent.ChatSerializer
			    .a("{\"text\": \"" + escape(stext) + " \",color:" + ChatColor.GOLD.name().toLowerCase() + "}");
			 
			PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
			PacketPlayOutTitle sub = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatsubTitle);
			// Timing in ticks is fade in 0, stay 60, fade out 30, so at 20 ticks per second the
			// title shows for 3 s and fades over 1.5 s.
			PacketPlayOutTitle length = new PacketPlayOutTitle(0, 60, 30);
			
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(title);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(sub);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
	}
	
	/* Function name: sendAnnoucement
	 * Description: Shows a title to a player. 
	 * Parameters: Player and title
	 * */
	public void sendAnnoucement(Player p, String text)
	{
		
		IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer
			    .a("{\"text\": \"" + escape(text) + "\",color:" + ChatColor.GOLD.name().toLowerCase() + "}");
			 
			PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
			PacketPlayOutTitle length = new PacketPlayOutTitle(0, 60, 30);
			
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(title);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
	}
	/* Function name: escape
	 * Description: Escapes backslashes and double quotes so the text stays one JSON string.
	 * Parameters: Text
	 * */
	private String escape(String text)
	{
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	/* Function name: annouce
	 * Description: Shows a announcement to all players. 
	 * Parameters: Message
	 * */
	public void annouce(String text)
	{
		Parser parser = new Parser(text);
			for(Player p: Bukkit.getOnlinePlayers())
			{
				// Parser starts sub as "", so this branch is taken when there is no "/sub" marker
				// and title stayed null. The whole raw message is then shown as the title.
				if(parser.getSub() == null || parser.getTitle() == null)
				{
					this.sendAnnoucement(p, parser.getMessage());
				}
				else
				{
					this.sendAnnoucement(p, parser.getTitle(), parser.getSub());
				}
			}
	}
	/* Function name: annoucePlayer
	 * Description: Shows a announcement to a specific player. 
	 * Parameters: Player and message
	 * */
	public void annoucePlayer(Player p, String text)
	{
		Parser parser = new Parser(text);
		
				if(parser.getSub() == null || parser.getTitle() == null)
				{
					sendAnnoucement(p, parser.getMessage());
				}
				else
				{
					sendAnnoucement(p, parser.getTitle(), parser.getSub());
				}
			
	}
}
