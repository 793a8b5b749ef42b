/*
 * Tests that preferences and a saved review outlast a restart of the MIDlet, with record stores
 * kept as files under a new temporary user.home, so no earlier run's stores are read. Each test
 * starts the program itself and ends through exit(), which waits until the emulator no longer
 * holds that MIDlet, so the next start makes a fresh instance.
 */
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.fail;

public class StoreTest {		// Save and Load Review, Preferences and Exit, across a restart with the record stores kept in files

	@BeforeClass
	public static void home() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("getajob").toString());
	}

	static void exit() throws Exception		// Exit, and wait for the MIDlet to be destroyed
	{
		// Exit is pressed from the main menu, where it ends the program; the review screens also
		// have an Exit command, which only goes back.
		User.see(User.MAIN_MENU);
		User.press("Exit");
		long end = System.currentTimeMillis() + User.WAIT;
		// Polls every 20 ms and fails once WAIT, 10 seconds, has passed.
		while (MIDletBridge.getCurrentMIDlet() == FW.midlet) {
			if (System.currentTimeMillis() > end) fail("the MIDlet was not destroyed");
			Thread.sleep(20); }
	}

	@Test
	public void exitDestroysTheMidlet() throws Exception
	{
		User.start("file");
		exit();
	}

	@Test
	public void preferencesAreStoredAtExitAndReadAtStart() throws Exception
	{
		User.start("file");
		// Time 7, random order, Quick review starting at question 4 and Long review at 12.
		User.preferences(7, "Randomly", "4", "12");
		User.press("Quick Interview");
		User.select("Review Questions");
		// The new first Quick question already takes effect before any restart.
		User.see("\n4\\. " + User.QUESTION + "\n");
		User.press("Exit");
		User.press("Back");
		exit();
		User.start("file");
		User.press("Preferences");
		User.see("^GetAJob: Preferences\nTime per question 7\nAsk Questions: Randomly\nFirst Quick review question: 4\nFirst Long review question: 12$");
		User.press("Back");
		exit();
	}

	@Test
	public void savedReviewLoadsAfterRestart() throws Exception
	{
		User.start("file");
		User.press("Quick Interview");
		User.select("Review Questions");
		User.type("Answer:", "A saved answer");
		User.press("Exit");
		// The answer typed at question 1 is saved; after the restart Load Review must be chosen
		// before Review Questions for it to show.
		User.select("Save Review");
		User.press("Back");
		exit();
		User.start("file");
		User.press("Quick Interview");
		User.select("Load Review");
		User.select("Review Questions");
		User.see("\nAnswer: A saved answer\n");
		User.press("Exit");
		User.press("Back");
		exit();
	}
}
