/*
 * Handles the announce, announceplayer and announcer commands in one executor. The first two join
 * the arguments into a message and pass it to the inherited announce methods, which split it into
 * title and subtitle at "/sub". The third reloads the settings. Every path returns true, so Bukkit
 * never prints the command's usage text, and a sender without permission gets no reply.
 */
package sellelor.titles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands extends Annouce implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(command.getName().equalsIgnoreCase("announce"))
		{
			// Ops pass even without the permission node.
			if(sender.hasPermission("announcer.send") || sender.isOp())
			{	
				StringBuilder newstring = new StringBuilder();
				for (int c = 0; c < args.length;c++)
				{
					// Each argument is followed by a space, so "/announce Hello world" yields
					// "Hello world " with a trailing space; with no arguments the message is
					// empty.
					newstring.append(args[c] + " ");
				}
				super.annouce(newstring.toString());
			return true;
			}
		}
		else if (command.getName().equalsIgnoreCase("announceplayer"))
		{
			if(sender.hasPermission("announcer.send.player") || sender.isOp())
			{
				if(args.length < 1)
				{
					sender.sendMessage(ChatColor.RED + "Usage: /announceplayer <player> <message>");
				}
				else if(Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline())
				{
					StringBuilder newstring = new StringBuilder();
					for (int c = 1; c < args.length;c++)
					{
						newstring.append(args[c] + " ");
					}
					super.annoucePlayer(Bukkit.getPlayer(args[0]), newstring.toString());
				return true;
				}
				else
				{
					sender.sendMessage(ChatColor.RED + args[0] + " is Offline.");
				}
			}
			
		}
		else if(command.getName().equalsIgnoreCase("announcer"))
		{
			// Only the announcer.staff permission is checked here, with no separate op check.
			if(sender.hasPermission("announcer.staff"))
			{
				if(args.length < 1)
				{
					sender.sendMessage(ChatColor.RED + "Usage: /announcer <option>");
				}
				else if(args[0].equalsIgnoreCase("reload"))
				{
					// This rereads config.yml and rebuilds the cached join settings, so the
					// listeners use the new values on the next join.
					Main.variables.reload();
					sender.sendMessage("Config Reloaded.");
				}
				else
				{
					sender.sendMessage("Invalid command.");
				}
			}
		}
		return true;
	}
}
