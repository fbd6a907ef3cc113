/*
 * Shows a title and subtitle to a joining player when the configured join messages are enabled.
 * Both handlers read the shared Main.variables settings on each join, so a reload takes effect on
 * the next join. A first-time player gets both the first-join and the regular join announcement if
 * both are enabled.
 */
package sellelor.announcer.listeners;

import sellelor.titles.Annouce;
import sellelor.titles.Main;
import sellelor.titles.Parser;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin extends Annouce implements Listener {
@EventHandler
	public void onJoinNewPlayer(PlayerJoinEvent e)
	   {
	      if(Main.variables.getOnFirstJoin().isEnabled())
	      {
	    	// hasPlayedBefore is false only on a player's first join, so this branch fires once
	    	// per player.
	    	if (!e.getPlayer().hasPlayedBefore()) {
	        // Parser replaces %player% in the configured title and subtitle with the joining
	        // player's name.
	        super.sendAnnoucement(e.getPlayer(), new Parser(Main.variables.getOnFirstJoin().getTitle(),e.getPlayer().getName()).getMessage(), new Parser(Main.variables.getOnFirstJoin().getSub(),e.getPlayer().getName()).getMessage());
	    	}
	    	
	      }
	   }

@EventHandler
public void onJoin(PlayerJoinEvent e)
   {
      if(Main.variables.getOnJoin().isEnabled())
      {
        super.sendAnnoucement(e.getPlayer(), new Parser(Main.variables.getOnJoin().getTitle(),e.getPlayer().getName()).getMessage(), new Parser(Main.variables.getOnJoin().getSub(),e.getPlayer().getName()).getMessage());
      }
   }
}
