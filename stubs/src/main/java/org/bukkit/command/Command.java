package org.bukkit.command;

/**
 * Stand-in for the server's plugin command: a name from plugin.yml and the executor it runs.
 */
public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		return executor.onCommand(sender, this, label, args);
	}
}
