/*
 * Tests reviewing questions, where each review screen shows one numbered question, an answer field
 * and images, and Back and Next move between questions. Questions are matched by the shape in
 * User.QUESTION, not by their text. The program is started once, in memory, for the class, and
 * each test leaves it at the main menu for the next.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ReviewTest {		// Review questions, Quick and Long, and the help on a question

	@BeforeClass
	public static void start() throws Exception
	{
		User.start("memory");
	}

	@Test
	public void quickReviewWrapsAtBothEndsAndKeepsAnswers() throws Exception
	{
		User.press("Quick Interview");
		User.select("Review Questions");
		String first = User.see("^GetAJob: Quick Interview\n\\[image\\]\n1\\. " + User.QUESTION + "\n\\[image\\]\nAnswer: \n\\[image\\]$");
		User.type("Answer:", "My first answer");
		User.press("Back");
		// Back from question 1 wraps round to 10, the last Quick question.
		User.see("^GetAJob: Quick Interview\n\\[image\\]\n10\\. " + User.QUESTION + "\n");
		User.press("Next");
		// Next wraps from 10 back to 1, and the answer typed before leaving is still there: the
		// first screen, with only the answer filled in.
		assertEquals(first.replace("Answer: ", "Answer: My first answer"), User.see("\n1\\. .*\n\\[image\\]\nAnswer: .*\n\\[image\\]$"));
		User.press("Exit");
		User.see("^GetAJob: Quick Interview\nReview Questions");
		User.press("Back");
		User.see(User.MAIN_MENU);
	}

	@Test
	public void longReviewStepsThroughItsFifteenQuestions() throws Exception
	{
		User.press("Long Interview");
		User.select("Review Questions");
		// The Long interview titles its question screens Full Interview.
		String first = User.see("^GetAJob: Full Interview\n\\[image\\]\n1\\. " + User.QUESTION + "\n\\[image\\]\nAnswer: \n\\[image\\]$");
		User.press("Next");
		User.see("\n2\\. " + User.QUESTION + "\n");
		User.press("Back");
		assertEquals(first, User.see("\n1\\. .*\n\\[image\\]\nAnswer: .*\n\\[image\\]$"));
		User.press("Back");
		// Back from question 1 wraps round to 15, the last Long question.
		User.see("\n15\\. " + User.QUESTION + "\n");
		User.press("Exit");
		User.press("Back");
		User.see(User.MAIN_MENU);
	}

	@Test
	public void helpExplainsTheQuestion() throws Exception
	{
		User.press("Quick Interview");
		User.select("Review Questions");
		// Index 2 of the screen lines, after the title and [image], holds the numbered question,
		// such as "1. " and its text.
		String question = User.see("\n1\\. " + User.QUESTION + "\n").split("\n")[2];
		User.press("Help");
		String help = User.see("^GetAJob: Review Help\n" + java.util.regex.Pattern.quote(question) + "\n\\[image\\]\nHelp:\n\n" + User.HELP + "\n\\[image\\]$");
		// substring(3) drops the "1. " prefix; index 5 of the help screen is its first help line,
		// after the title, question, [image], Help: and a blank line, and it must not just repeat
		// the question.
		assertNotEquals(question.substring(3), help.split("\n")[5]);
		User.press("Back");
		User.see("^GetAJob: Quick Interview\n\\[image\\]\n" + java.util.regex.Pattern.quote(question) + "\n");
		User.press("Exit");
		User.press("Back");
		User.see(User.MAIN_MENU);
	}
}
