package sellelor.configVariables;

/**
 * Holds whether the join title is sent, and its title and subtitle.
 */
public class OnJoin {
	private boolean enable;
	private String title;
	private String sub;

	public OnJoin(Boolean enable, String title, String sub)
	{
		this.enable = enable;
		this.title = title;
		this.sub = sub;
	}
	public boolean isEnabled()
	{
		return enable;
	}
	public String getTitle()
	{
		return title;
	}
	public String getSub()
	{
		return sub;
	}
}
