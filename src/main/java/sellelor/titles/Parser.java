/*
 * Splits a message into title and subtitle at the "/sub" marker, optionally replacing %player%
 * with a name first. getMessage always returns the whole text; with no marker, title stays null
 * and sub stays empty.
 */
package sellelor.titles;

public class Parser {
	private String message;
	private String title;
	private String sub = "";
	
	public Parser(String msg)
	{
		parseMessage(msg);
	}
	
	public Parser(String msg, String p)
	{
		parseMessage(msg,p);
	}
	
	public void parseMessage(String msg) {
	    this.message = msg;  
	      if(this.message.contains("/sub"))
	      {
	      // A limit of -1 keeps trailing empty parts, so "Hi/sub" gives title "Hi" and sub "".
	      // Text after a second marker is dropped, because only parts 0 and 1 are read.
	      String[] sp = this.message.split("/sub", -1);
	      this.title = sp[0];
	      this.sub = sp[1];
	      }
		
	}
	public void parseMessage(String msg, String player)
    {
        // The name is replaced before the split, so %player% works in either part.
        this.message = msg.replace("%player%", player);
        if(this.message.contains("/sub"))
        {
        String[] sp = this.message.split("/sub", -1);
        this.title = sp[0];
        this.sub = sp[1];
        }

    }
	public String getTitle()
	{
		return this.title;
	}
	public String getSub()
	{
		return this.sub;
	}
	public String getMessage()
	{
		return this.message;
	}
}
