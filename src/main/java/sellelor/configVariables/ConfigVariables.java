/*
 * Holds the join and first-join settings read from Main.config, each built from an enable flag, a
 * title and a subtitle. Main.config must exist before an instance is built, because the field
 * initialisers read it.
 */
package sellelor.configVariables;

import sellelor.titles.Main;

public class ConfigVariables {
	private OnJoin onJoin = new OnJoin(Main.config.getBoolean("onJoin.enable"),Main.config.getString("onJoin.message.title"),Main.config.getString("onJoin.message.subtitle"));
	private OnFirstJoin onFirstJoin = new OnFirstJoin(Main.config.getBoolean("onFirstJoin.enable"),Main.config.getString("onFirstJoin.message.title"),Main.config.getString("onFirstJoin.message.subtitle"));
	

	public OnJoin getOnJoin()
	{
		return onJoin;
	}
	public OnFirstJoin getOnFirstJoin()
	{
		return onFirstJoin;
	}
	public void reload()
	{
		// The file is reread first so the rebuilt objects see edited values; a caller still
		// holding an object from an earlier getter call keeps the old settings.
		Main.config.reloadConfig();
		onJoin = new OnJoin(Main.config.getBoolean("onJoin.enable"),Main.config.getString("onJoin.message.title"),Main.config.getString("onJoin.message.subtitle"));
		onFirstJoin = new OnFirstJoin(Main.config.getBoolean("onFirstJoin.enable"),Main.config.getString("onFirstJoin.message.title"),Main.config.getString("onFirstJoin.message.subtitle"));
	}
}
