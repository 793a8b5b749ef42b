/*
 * Tests the main menu and each screen it opens, driving the running MIDlet through User with an
 * in-memory record store that is started once for the class. Each test ends back at the main menu,
 * because all the tests share that one running program and each begins where the last one left it.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MenuTest {		// Start, Help, About and Registration: each begins and ends at the main menu

	@BeforeClass
	public static void start() throws Exception
	{
		User.start("memory");
	}

	@Test
	public void startShowsMainMenuWithDefaultPreferences() throws Exception
	{
		User.see(User.MAIN_MENU);
		// commands("Exit") first waits until Exit, the last command, is on the screen, so the
		// labels are read from the complete menu in the order they were added.
		assertEquals("Quick Interview;Long Interview;Preferences;Help;About;Registration;Exit;", User.commands("Exit"));
		User.press("Preferences");
		// The pattern only waits for the last preference line, but the whole returned screen is
		// compared, so these are the values shown when no preferences have been changed.
		assertEquals("GetAJob: Preferences\nTime per question 2\nAsk Questions: In sequence\nFirst Quick review question: 1\nFirst Long review question: 1",
			User.see("First Long review question: \\d"));
		User.press("Back");
		User.see(User.MAIN_MENU);
	}

	@Test
	public void helpShowsEachTopic() throws Exception
	{
		User.press("Help");
		User.see("^Get A Job: Help\n\\[image\\]\nOverview:");
		// Each pair is the list element to press and the heading the help form then shows; the
		// last pair, Overview, brings back the first topic before Back is pressed.
		String topics[][] = { { "Quick Interview", "Quick Interview:" }, { "Long Interview", "Long Interview:" }, { "Preferences", "Preferences:" },
			{ "Advice: Preparation", "Advice: Preparation" }, { "Advice: The interview", "Advice: Interview" },
			{ "Advice: Questions...", "Advice: Questions you can ask" }, { "Registration", "Registration:" }, { "Overview", "Overview:" } };
		for (int i = 0; i < topics.length; i++) {
			User.press(topics[i][0]);
			User.see("^Get A Job: Help\n\\[image\\]\n" + topics[i][1]); }
		User.press("Back");
		User.see(User.MAIN_MENU);
	}

	@Test
	public void aboutShowsAboutText() throws Exception
	{
		User.press("About");
		User.see("^GetAJob: About\n\\[image\\]\nAbout:\n\nThanks for using GetAJob 1.0.");
		User.press("Back");
		User.see(User.MAIN_MENU);
	}

	@Test
	public void emptyOrWrongCodeIsIncorrect() throws Exception
	{
		User.press("Registration");
		User.see("^GetAJob: Unregistered\nEnter Code: $");
		User.press("Done");
		User.see("^GetAJob: Unregistered\nCode is incorrect$");
		User.press("OK");
		User.type("Enter Code:", "12345");
		User.press("Done");
		User.see("^GetAJob: Unregistered\nCode is incorrect$");
		User.press("OK");
		// After OK the code field is empty again, so the typed 12345 is not kept.
		User.see("^GetAJob: Unregistered\nEnter Code: $");
		User.press("Back");
		User.see(User.MAIN_MENU);
	}
}
