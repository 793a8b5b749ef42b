/*
 * Tests the timed Test Me run and Compare Answers, and how they follow the preferences.
 * reviewQuestions reads the ten Quick questions by pressing Next, and testQuestions answers a
 * whole test with Done, passing each Prepare alert, and returns the questions in the order they
 * were asked. The tests share one in-memory program, so each first sets the preferences it needs
 * and ends back at the main menu.
 */
import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class TestMeTest {		// Test Me, Compare answers and the preferences they rest on

	@BeforeClass
	public static void start() throws Exception
	{
		User.start("memory");
	}

	static String question(int number) throws Exception		// The text of the question shown with that number
	{
		// Index 2 of the screen lines holds "n. " and the question; dropping that prefix leaves
		// the text, so for number 10 the four characters "10. " are removed.
		return User.see("\n" + number + "\\. " + User.QUESTION + "\n").split("\n")[2].substring((number + ". ").length());
	}

	static ArrayList<String> reviewQuestions() throws Exception		// The ten Quick questions, in order
	{
		ArrayList<String> texts = new ArrayList<String>();
		User.select("Review Questions");
		for (int i = 1; i <= 10; i++) {
			texts.add(question(i));
			User.press("Next"); }
		User.press("Exit");
		return texts;
	}

	static ArrayList<String> testQuestions() throws Exception		// Answers each test question with Done, as asked
	{
		ArrayList<String> texts = new ArrayList<String>();
		User.select("Test Me");
		// Every caller first sets a time of 4, which the instructions show as 100 seconds per
		// question.
		User.see("^GetAJob: Quick Test\n\\[image\\]\nInstructions:\n\nYou have 100 seconds to answer each question.");
		User.press("Start");
		// The title clock starts as 0:0 and two digits; the next pattern refuses that same title,
		// so it waits until the clock has moved on.
		String clock = User.see("^GetAJob: Quick Test : 0:0\\d\\d\n").split("\n")[0];
		User.see("^(?!" + clock + "\n)GetAJob: Quick Test : ");		// The clock moves on
		for (int i = 1; i <= 10; i++) {
			texts.add(question(i));
			User.press("Done");
			// A Prepare alert comes only between questions, nine times, since the tenth Done ends
			// the test.
			if (i < 10) {
				User.see("^GetAJob : Prepare\nYou have 100 seconds to answer the next question.$");
				User.press("Ok"); } }
		User.see("^GetAJob : Test Ends\nThank you, you have now completed the interview.");
		User.press("Ok");
		User.see("^GetAJob: Compare Answers\nCompare Answers$");
		User.press("Exit");
		return texts;
	}

	@Test
	public void testMeAsksTheRangeInSequenceAgainstTheClock() throws Exception
	{
		User.preferences(4, "In sequence", "1", "1");
		User.press("Quick Interview");
		// In sequence from question 1, the test asks the same ten questions in the same order as
		// the review.
		assertEquals(reviewQuestions(), testQuestions());
		User.press("Back");
	}

	@Test
	public void randomOrderAsksEachQuestionOnce() throws Exception
	{
		User.preferences(4, "Randomly", "1", "1");
		User.press("Quick Interview");
		ArrayList<String> review = reviewQuestions();
		ArrayList<String> asked = testQuestions();
		// The random order must differ from the review order, yet once both are sorted they must
		// be equal, so each of the ten questions is asked once.
		assertNotEquals(review, asked);
		Collections.sort(review);
		Collections.sort(asked);
		assertEquals(review, asked);
		User.press("Back");
	}

	@Test
	public void compareShowsTestAndReviewAnswers() throws Exception
	{
		User.preferences(4, "In sequence", "1", "1");
		User.press("Long Interview");
		User.select("Review Questions");
		String first = question(1);
		User.type("Answer:", "Review answer one");
		User.press("Exit");
		User.select("Test Me");
		User.press("Start");
		// The Long test starts at the same first question as the review, as the first Long
		// question is 1.
		assertEquals(first, question(1));
		User.type("Answer:", "Test answer one");
		User.press("Exit");
		User.select("Compare Answers");
		assertEquals("GetAJob: Full Interview\n[image]\n1. " + first + "\n[image]\nTest answer: Test answer one\n[image]\nReview answer: Review answer one\n[image]",
			User.see("Review answer: Review answer one\n\\[image\\]$"));
		User.press("Exit");
		User.see("^GetAJob: Long Interview\nReview Questions");
		User.press("Back");
	}

	@Test
	public void preferencesAreBoundedAndTheClockRunsOut() throws Exception
	{
		// Time 0, an empty first Quick question and 99 for the first Long; the screen then shows
		// Quick as 1 and Long bounded to 15, the last Long question.
		User.preferences(0, "In sequence", "", "99");
		User.press("Preferences");
		User.see("^GetAJob: Preferences\nTime per question 0\nAsk Questions: In sequence\nFirst Quick review question: 1\nFirst Long review question: 15$");
		User.press("OK");
		User.press("Long Interview");
		User.select("Review Questions");
		question(15);
		User.press("Exit");
		User.select("Test Me");
		User.see("You have 5 seconds to answer each question.");
		User.press("Start");
		question(1);
		long started = System.currentTimeMillis();
		User.see("^GetAJob : Prepare\nYou have 5 seconds to answer the next question.$");
		// No Done is pressed: the Prepare alert must come about 5 seconds after question 1
		// appears, within a second either way, so the clock running out ends the question.
		assertEquals(5, (System.currentTimeMillis() - started) / 1000.0, 1.0);
		User.press("Ok");
		question(2);
		User.press("Exit");
		User.press("Exit");
		User.press("Back");
	}
}
