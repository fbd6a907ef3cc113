/*
 * Tests the plugin end to end: each test starts a fresh server on a temporary folder, drives it
 * with console lines, and compares everything printed against expected text. start must come
 * before run, because run talks to the server that start creates. write can come before start, to
 * give the plugin a file to read on enable, or after it, to change the file under a running
 * plugin.
 */
package sellelor.titles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the plugin into the stand-in server as it loads a jar, and types console lines.
 */
public class MainTest {
	/**
	 * A new temporary root for each test keeps one test's config.yml from reaching the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Bukkit server;

	private File file()
	{
		// The config location the tests expect under that root; load gives the plugin root/<name
		// from plugin.yml> as its data folder.
		return new File(folder.getRoot(), "Announcer/Announcer/config.yml");
	}
	private void start() throws Exception
	{
		// Each start makes a new server, which also becomes the one the static lookups use, so a
		// second start forgets joined players but keeps the file.
		server = new Bukkit(new PrintStream(out, true));
		server.load(getClass().getClassLoader(), folder.getRoot());
	}
	private void write(String yaml) throws Exception
	{
		file().getParentFile().mkdirs();
		Files.write(file().toPath(), yaml.getBytes());
	}
	private String run(String... lines) throws Exception
	{
		// Clearing first drops earlier output, including the line printed when the plugin was
		// enabled.
		out.reset();
		for (String line : lines) server.console(line);
		// Line endings are normalised so the expected strings can use \n on every platform.
		return out.toString().replace(System.lineSeparator(), "\n");
	}
	private static String title(String player, String title, String sub)
	{
		// Builds the expected output of one title: the title line, a subtitle line only when sub
		// is not null, then the times line; for example title("Al", "Hi ", null) gives "[Al]
		// title: Hi  (gold)" then "[Al] times: 0 60 30".
		return "[" + player + "] title: " + title + " (gold)\n" + (sub == null ? "" : "[" + player + "] subtitle: " + sub + " (gold)\n")
			+ "[" + player + "] times: 0 60 30\n";
	}

	@Test
	public void firstStartWritesDefaultsAndLaterStartKeepsEdits() throws Exception
	{
		start();
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file());
		// The defaults written on first start are both messages disabled, with %player% left in
		// the text.
		assertEquals("false Welcome back %player% Thanks for returning! false Welcome %player% to our Server. Hope you enjoy your stay!",
			String.join(" ", yml.getString("onJoin.enable"), yml.getString("onJoin.message.title"), yml.getString("onJoin.message.subtitle"),
				yml.getString("onFirstJoin.enable"), yml.getString("onFirstJoin.message.title"), yml.getString("onFirstJoin.message.subtitle")));
		write("onJoin:\n  enable: true\n  message:\n    title: Edited\n");
		// Starting again over the edited file must keep the edited title rather than write the
		// defaults back.
		start();
		assertEquals("Edited", YamlConfiguration.loadConfiguration(file()).getString("onJoin.message.title"));
	}

	@Test
	public void announceSendsEveryoneTheTitleAndSubtitle() throws Exception
	{
		start();
		run("join Al", "join Bo");
		// The expected text fixes the spacing: each title word ends with one space, and the part
		// after /sub starts with a space and ends with two.
		assertEquals(title("Al", "Hi all ", " soon  ") + title("Bo", "Hi all ", " soon  "), run("announce Hi all /sub soon"));
		assertEquals(title("Al", "Hi all ", null) + title("Bo", "Hi all ", null), run("announce Hi all"));
		// Quote and backslash characters must arrive in the title exactly as typed.
		assertEquals(title("Al", "Say \"hi\" \\o/ ", null) + title("Bo", "Say \"hi\" \\o/ ", null), run("announce Say \"hi\" \\o/"));
	}

	@Test
	public void announceNeedsPermissionOrOp() throws Exception
	{
		start();
		run("join Al");
		// Without op the player's hasPermission is false, and the test expects no output at all,
		// not even an error.
		assertEquals("", run("as Al announce Hi"));
		assertEquals(title("Al", "Hi ", null), run("op Al", "as Al announce Hi"));
	}

	@Test
	public void announcePlayerSendsOnlyThatPlayer() throws Exception
	{
		start();
		run("join Al", "join Bo");
		// The lookup ignores case, so bo finds Bo, and only Bo is sent the title.
		assertEquals(title("Bo", "Hi ", " you  "), run("announceplayer bo Hi /sub you"));
		assertEquals("\u00a7cCy is Offline.\n", run("announceplayer Cy Hi"));
	}

	@Test
	public void reloadReadsTheFileAgain() throws Exception
	{
		start();
		write("onJoin:\n  enable: true\n  message:\n    title: Hey\n    subtitle: Sub\n");
		// The edit is not seen yet: the defaults read on start have onJoin disabled, so Al gets
		// nothing.
		assertEquals("", run("join Al"));
		assertEquals("Config Reloaded.\n" + title("Bo", "Hey", "Sub "), run("announcer reload", "join Bo"));
		assertEquals("\u00a7cUsage: /announcer <option>\nInvalid command.\n", run("announcer", "announcer other"));
	}

	@Test
	public void joinTitleNamesThePlayer() throws Exception
	{
		write("onJoin:\n  enable: true\n  message:\n    title: Hey %player%\n    subtitle: Sub %player%\n");
		start();
		assertEquals(title("Al", "Hey Al", "Sub Al "), run("join Al"));
	}

	@Test
	public void firstJoinTitleOnlyOnFirstJoin() throws Exception
	{
		write("onFirstJoin:\n  enable: true\n  message:\n    title: New %player%\n    subtitle: Sub\n");
		start();
		assertEquals(title("Al", "New Al", "Sub "), run("join Al"));
		// Al counts as played before after the first join, so the rejoin gets no first-join title,
		// and onJoin is not enabled.
		assertEquals("", run("quit Al", "join Al"));
	}

	@Test
	public void loadVariablesAppliesInMemoryValuesAndLoadDefaultsSaves() throws Exception
	{
		start();
		write("onJoin:\n  enable: true\n  message:\n    title: Hey\n    subtitle: Sub\n");
		Config config = ((Main) Main.plugin).getConfiguration();
		config.reloadConfig();
		write("onJoin:\n  enable: false\n");
		Main.loadVariables();
		// Bo still gets Hey and Sub, so loadVariables uses the values held in memory, not the
		// rewritten file.
		assertEquals(title("Bo", "Hey", "Sub "), run("join Bo"));
		config.loadDefaults();
		assertFalse(YamlConfiguration.loadConfiguration(file()).getBoolean("onJoin.enable"));
	}
}
