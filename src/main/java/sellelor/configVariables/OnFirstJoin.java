package sellelor.configVariables;

/**
 * Holds the same settings as OnJoin, for a player's first join.
 */
public class OnFirstJoin extends OnJoin {
	public OnFirstJoin(Boolean enable, String title, String sub)
	{
		super(enable, title, sub);
	}
}
