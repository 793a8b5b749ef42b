/*
 * Runs an interview-practice program on a MIDP device as one long-running thread. run() builds the
 * shared static state, loads preferences and registration status from record stores, and then
 * hands control to the main menu until Exit is chosen. Each screen follows the same pattern: build
 * a fresh Form or List, make it current through FW, attach newly created Commands, and spin on
 * FW.pendingCommand until one of that screen's own commands turns up. Questions sit in one
 * numbered table, long ones from 1 and quick ones from 125, and firstQuestion/lastQuestion pick
 * the active range; firstQuestion == 1 means the long set throughout. Review answers and timed
 * test answers are kept in parallel arrays indexed by question number minus one, and review
 * answers can be saved to and loaded from a record store for each set.
 */
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

/**
 * Paints only a background image and ignores keys; everything else happens in run(), which drives
 * every screen on its own thread. Nearly all state is static, so only one instance can be in use
 * at a time.
 */
public final class InterviewCanvas extends Canvas implements Runnable {

	/**
	 * Public scratch array; the code shown only uses counters[0], as the loop index while run()
	 * fills the arrays.
	 */
	public static int counters[];
	/**
	 * Page buffer with 51 slots shared by the Instructions, About and Help screens. Slot 0 is
	 * never read. "/" means a separator image, "" means skip, and any other string is added as
	 * text. Each renderer clears the slots it walks, so the next page starts blank.
	 */
	private static String helpLines[];

	/**
	 * One generator created in run() and used for the whole session by shuffleOrder.
	 */
	private static Random random;

	private static Command cmdQuickInterview;
	private static Command cmdLongInterview;
	private static Command cmdPreferences;

	private static Command cmdHelp;
	private static Command cmdAbout;
	private static Command cmdRegistration;

	private static Command cmdExit;
	private static Command cmdBack;
	private static Command cmdPrimary;					// Select, Start, Done or Back, depending on the screen
	private static Command cmdOk;
	private static Command cmdOverview;
	private static Command cmdQuickOverview;	// Help on the Quick Interview
	private static Command cmdLongOverview;	// Help on the Long Interview
	private static Command cmdAdvicePreparation;	// Advice on preparing for interview
	private static Command cmdAdviceInterview;	// Advice on conducting the interview
	private static Command cmdAdviceQuestions;	// Advice on questions you should ask
	private static Command cmdPreferencesHelp;	// Help on preferences
	private static Command cmdRegistrationHelp; // Help on registration
	private static Command cmdNext;		// Next or Done
	private static Command cmdHelpQuestion;		// Help
	private static Command noCommand;
	/**
	 * Set from FW.pendingCommand by every wait loop and compared by identity. Screens set it to
	 * noCommand or another harmless value before returning, so the caller's following checks don't
	 * pick up a stale choice.
	 */
	private static Command selectedCommand;
	/**
	 * Set to 1 on each main-menu pass and to 99 by Exit; the main-menu loop also stops on 2.
	 */
	private static int menuState = 0;		// State 1: Main Menu, 99: Exit
	/**
	 * Any other value makes runTest build no new order, and showPreferences then adds no choices.
	 */
	private static int interviewMode;		// Whether asked randomly (2), or sequentially (1)
	private static int currentQuestion = 0;
	private static int firstQuestion;
	private static int lastQuestion;
	/**
	 * Set to -1 only by showCompareList, so that runInterview shows the test and review answers
	 * side by side. runInterview and showQuestionMenu set it back to 0.
	 */
	private static int reviewMode;			// -1 while comparing test and review answers
	/**
	 * Review answers, 170 slots indexed by question number minus one. run() fills them with empty
	 * strings, so getTextValue defaults and concatenation never see null.
	 */
	private static String answers[];
	/**
	 * Timed test answers, with the same indexing as answers. clearTestAnswers empties all 170
	 * slots at the start of each test.
	 */
	private static String testAnswers[];
	private static int questionTextItem = 0;
	private static int answerItem = 0;
	private static int testAnswerItem;
	private static int lastAppendIndex;
	/**
	 * Test order, 1-based: slot k holds the real question number asked k-th, and slot 0 is unused.
	 * It has 262 slots, far more than the 42 or 124 a range can hold.
	 */
	private static int questionOrder[];
	/**
	 * Time per test question in units of 5 seconds. The timeout check compares tenths of a second
	 * against timeSetting * 50, and the prompts show timeSetting * 5 seconds.
	 */
	private static int timeSetting;
	/**
	 * Inclusive question-number bounds of the quick and long sets. run() and the Registration menu
	 * item set them: quick 125–134 and long 1–15 when unregistered, quick 125–166 and long 1–124
	 * when registered.
	 */
	private static int quickRangeStart;
	private static int quickRangeEnd;
	private static int longRangeStart;
	private static int longRangeEnd;
	/**
	 * 1-based start offsets inside the long and quick ranges for review mode. showPreferences
	 * clamps them to 1..range size.
	 */
	private static int firstLongReview;
	private static int firstQuickReview;
	private static int displayNumber;		// The displayed number (only!) of a question
	/**
	 * Cached status; isRegistered stops reading the store once this is 99.
	 */
	private static int registrationStatus = 0;	// 99 when registered

	public static Image backgroundImage;
	private static Image imgBanner;
	private static Image imgSeparator;
	private static Image imgHelpSeparator;
	private static Image imgReview;
	private static Image imgExam;
	private static Image imgCompare;
	private static Image imgLoad;
	private static Image imgSave;

	/**
	 * Only draws backgroundImage at the top-left corner. That public field is not assigned in this
	 * class, and the screens work through Forms and Lists instead of this canvas.
	 */
	public final void paint(Graphics g)
	{
		g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Key events are ignored; all user input arrives as Commands through FW.pendingCommand.
	 */
	public final void keyPressed(int keyCode)
	{
	}
	public final void keyReleased(int keyCode)
	{
	}

	/**
	 * Walks positions 0 through length inclusive, so it asks StringUtil.charAt for one position
	 * past the last character. The result is compared with a fixed value in showRegistration.
	 */
	private static int checksum (String aValue)		// Sum of the character codes
	{
		int total = 0;

		for (int position = 0; aValue.length() >= position; position++)
			total = total + StringUtil.charAt(aValue, position);

		return total;
	}

	/**
	 * Reads record 1 of the registration store and parses it only while the cached value is not
	 * 99. Once 99 is cached, later calls return true without touching the store.
	 */
	private static boolean isRegistered()		// Re-reads the stored status until registered
	{
		if (registrationStatus != 99) {
			RecordStore recordTable = RecordStoreUtil.openStore("GetAJob_registration");
			String thisRecord = RecordStoreUtil.readRecord(recordTable, 1);
			registrationStatus = StringUtil.parseInt(thisRecord);
			RecordStoreUtil.closeStore(recordTable); }

		if (registrationStatus == 99)
			return true;
		else
			return false;
	}

	/**
	 * Loops over a code-entry screen until the user goes Back or the status becomes registered. A
	 * matching code writes "99" to record 1 and shows a confirmation screen; a wrong code shows an
	 * error screen and then the entry screen again.
	 */
	private static void showRegistration()
	{
		int itemRegistration = 0;
		int counter = 0;
		String statusMessage = null;

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		statusMessage = new String("Unregistered");
		if (isRegistered()) statusMessage = new String("Registered");

		// counter stays 0 while the user keeps entering wrong codes, so each pass rebuilds the
		// entry form with fresh commands.
		while(counter == 0) {

			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			FW.currentForm.setTitle("GetAJob: " + statusMessage);

			// New Command objects on every pass mean a command pressed on an earlier form can
			// never match the identity checks below.
			cmdPrimary = new Command("Back", Command.BACK, 2);
			cmdNext = new Command("Done", Command.OK, 1);
			FW.currentDisplayable.addCommand(cmdPrimary);
			FW.currentDisplayable.addCommand(cmdNext);

			// When already registered, itemRegistration holds the index of a plain string item
			// instead of a text field, and that index is still passed to getTextValue below.
			if (!isRegistered())
				itemRegistration = FormUtil.createTextField("Enter Code:", "", 20, 0);
			else
				itemRegistration = FW.currentForm.append("Thanks for Registering");

			// Busy-waits on the shared pending command. Clearing FW.pendingCommand on each read
			// means a value is only consumed once, and anything other than Done or Back is thrown
			// away.
			do {
				selectedCommand = FW.pendingCommand;
				FW.pendingCommand = null;
			} while((selectedCommand != cmdNext) & (selectedCommand != cmdPrimary));

			// The single & evaluates both operands, so checksum runs even when already registered.
			// Acceptance needs the code's checksum to equal the fixed value and the stored status
			// not to be 99 yet.
			if ((checksum(FormUtil.getTextValue(itemRegistration)) == 1000) & !isRegistered()) {

				FW.currentForm = new Form("");
				FW.currentForm.setCommandListener(FW.midlet);
				Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
				FW.currentDisplayable = FW.currentForm;

				RecordStore recordTable = RecordStoreUtil.openStore("GetAJob_registration");
				String thisRecord = RecordStoreUtil.readRecord(recordTable, 1);
				registrationStatus = StringUtil.parseInt(thisRecord);
				// Overwrites record 1 with "99", the value isRegistered treats as registered. The
				// cache is also set directly so no re-read is needed.
				RecordStoreUtil.writeRecord(recordTable, new String("99"), 1);		// 99 means they are registered
				RecordStoreUtil.closeStore(recordTable);
				registrationStatus = 99;

				FW.currentForm.setTitle("GetAJob: Registered");
				itemRegistration = FW.currentForm.append("Thanks for Registering");

				// A second OK command confirms the success screen; the wait below only ends on
				// this new object.
				cmdNext = new Command("OK", Command.OK, 1);
				FW.currentDisplayable.addCommand(cmdNext);
				do {
					selectedCommand = FW.pendingCommand;
					FW.pendingCommand = null;
				} while(selectedCommand != cmdNext);
			}

			// The error path runs only when the user pressed Done, the checksum doesn't match and
			// the status is still unregistered. After a successful registration, isRegistered() is
			// true, so this is skipped.
			if ((selectedCommand != cmdPrimary) & (checksum(FormUtil.getTextValue(itemRegistration)) != 1000) & !isRegistered()) {

				FW.currentForm = new Form("");
				FW.currentForm.setCommandListener(FW.midlet);
				Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
				FW.currentDisplayable = FW.currentForm;

				FW.currentForm.setTitle("GetAJob: Unregistered");
				FW.currentForm.append("Code is incorrect");

				cmdNext = new Command("OK", Command.OK, 1);
				FW.currentDisplayable.addCommand(cmdNext);
				do {
					selectedCommand = FW.pendingCommand;
					FW.pendingCommand = null;
				} while(selectedCommand != cmdNext);

				selectedCommand = cmdNext;
			}

			if ((selectedCommand == cmdPrimary) | (registrationStatus == 99)) counter = 1;
			if (isRegistered()) counter = 1;
		}
	}

	/**
	 * Main dispatcher: each pass rebuilds the banner form and its seven commands, waits for one of
	 * them, and runs that screen. Control returns here when the screen finishes. The loop ends
	 * only when menuState becomes 99 or 2.
	 */
	private static void showMainMenu()
	{
		do {
			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			FW.currentForm.setTitle("GetAJob");
			menuState = 1;
			FW.currentForm.append(imgBanner);

			// Priorities 1–7 set the order in which the device is likely to list these in its
			// menu. Recreating them on each pass keeps identity checks limited to this form.
			cmdQuickInterview = new Command("Quick Interview", Command.SCREEN, 1);
			cmdLongInterview = new Command("Long Interview", Command.SCREEN, 2);
			cmdPreferences = new Command("Preferences", Command.SCREEN, 3);
			cmdHelp = new Command("Help", Command.SCREEN, 4);
			cmdAbout = new Command("About", Command.SCREEN, 5);
			cmdRegistration = new Command("Registration", Command.SCREEN, 6);
			cmdExit = new Command("Exit", Command.EXIT, 7);

			FW.currentDisplayable.addCommand(cmdQuickInterview);
			FW.currentDisplayable.addCommand(cmdLongInterview);
			FW.currentDisplayable.addCommand(cmdPreferences);
			FW.currentDisplayable.addCommand(cmdHelp);
			FW.currentDisplayable.addCommand(cmdAbout);
			FW.currentDisplayable.addCommand(cmdRegistration);
			FW.currentDisplayable.addCommand(cmdExit);

			do {
				selectedCommand = FW.pendingCommand;
				FW.pendingCommand = null;
			} while((selectedCommand != cmdPreferences) & (selectedCommand != cmdQuickInterview) & (selectedCommand != cmdLongInterview) & (selectedCommand != cmdRegistration) & (selectedCommand != cmdHelp) & (selectedCommand != cmdExit) & (selectedCommand != cmdAbout));

			// Quick and long interviews share one code path; only the firstQuestion/lastQuestion
			// range passed through static state differs. For example, a registered quick set is
			// 125..166.
			if (selectedCommand == cmdQuickInterview) {
				firstQuestion = quickRangeStart;
				lastQuestion = quickRangeEnd;
				showQuestionMenu(); }

			if (selectedCommand == cmdLongInterview) {
				firstQuestion = longRangeStart;
				lastQuestion = longRangeEnd;
				showQuestionMenu(); }

			if (selectedCommand == cmdHelp)
				showHelp();

			if (selectedCommand == cmdPreferences)
				showPreferences();

			if (selectedCommand == cmdAbout)
				showAbout();

			// After a successful registration the ranges widen at once, so the full sets are
			// available without a restart.
			if (selectedCommand == cmdRegistration) {
				showRegistration();
				if (isRegistered()) {
					quickRangeStart = 125;
					quickRangeEnd = 166;
					longRangeStart = 1;
					longRangeEnd = 124; }
			}

			// 99 ends the loop and sends control back to run(), which saves preferences and shuts
			// down.
			if (selectedCommand == cmdExit)	menuState = 99;

		} while((menuState != 2) & (menuState != 99));
	}

	/**
	 * Menu for the active set. It picks Review, Test, Load or Save by the list's selected index
	 * and repeats until Back. The list title is chosen by whether firstQuestion is 1, meaning the
	 * long set.
	 */
	private static void showQuestionMenu()
	{
		int itemReview = 0;
		int itemLong = 0;
		int itemTest = 0;
		int itemLoadRecords = 0;
		int itemSaveRecords = 0;

		do {

			// Clears compare mode left over from a test, so a later Review shows only the
			// review-answer field.
			reviewMode = 0;

			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			// A blank Form is made current and then straight away replaced by the List, so
			// FW.currentDisplayable ends up as the List that receives the commands.
			cmdPrimary = new Command("Select", Command.SCREEN, 1);
			cmdBack = new Command("Back", Command.EXIT, 1);

			if (firstQuestion == 1) {
				FW.currentList = new List("GetAJob: Long Interview", Choice.IMPLICIT);
				Display.getDisplay(FW.midlet).setCurrent(FW.currentList);
				FW.currentDisplayable = FW.currentList;
				FW.currentDisplayable.setCommandListener(FW.midlet);
			}
			else {
				FW.currentList = new List("GetAJob: Quick Interview", Choice.IMPLICIT);
				Display.getDisplay(FW.midlet).setCurrent(FW.currentList);
				FW.currentDisplayable = FW.currentList;
				FW.currentDisplayable.setCommandListener(FW.midlet);
			}
			// append returns 0, 1, 2 and 3 in order, and getSelectedIndex is compared with these
			// indexes below.
			itemReview = FW.currentList.append("Review Questions", imgReview);
			itemTest = FW.currentList.append("Test Me", imgExam);
			itemLoadRecords = FW.currentList.append("Load Review", imgLoad);
			itemSaveRecords = FW.currentList.append("Save Review", imgSave);
			FW.currentDisplayable.addCommand(cmdPrimary);
			FW.currentDisplayable.addCommand(cmdBack);

			do {
				selectedCommand = FW.pendingCommand;
				FW.pendingCommand = null;
			} while((selectedCommand != cmdPrimary) & (selectedCommand != cmdBack));

			// Select and an implicit list choice both lead here; the selected row decides the
			// action, so at most one branch runs.
			if (selectedCommand != cmdBack) {
				if (FW.currentList.getSelectedIndex() == itemReview)	runInterview();
				if (FW.currentList.getSelectedIndex() == itemTest)	runTest();
				if (FW.currentList.getSelectedIndex() == itemLoadRecords)	loadReview();
				if (FW.currentList.getSelectedIndex() == itemSaveRecords) 	saveReview();
			}
		} while(selectedCommand != cmdBack);

		// Clears the Back command so the main menu's following checks in the same pass match
		// nothing.
		selectedCommand = noCommand;
	}

	/**
	 * Pages through the active range one question at a time. It saves the answer field on every
	 * command and wraps past either end. In compare mode (reviewMode -1) it shows the test answer
	 * above the editable review answer.
	 */
	private static void runInterview()
	{

		// Starts at the preferred offset: long set 1 + firstLongReview - 1, quick set 125 +
		// firstQuickReview - 1. For example, firstQuickReview 3 gives question 127, shown as
		// number 3.
		if (firstQuestion == 1) currentQuestion = firstQuestion + firstLongReview - 1;
		else currentQuestion = firstQuestion + firstQuickReview - 1;

		do {

			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			if (firstQuestion == 1) FW.currentForm.setTitle("GetAJob: Full Interview");
			else FW.currentForm.setTitle("GetAJob: Quick Interview");

			lastAppendIndex = FW.currentForm.append(imgSeparator);

			// Quick questions are numbered from 125 in the table but shown from 1, so 125 is
			// displayed as 1.
			if (firstQuestion == 1) displayNumber = currentQuestion;
			else displayNumber = currentQuestion - 124;

			String displayedQuestion = new String(displayNumber + ". " + decodeText(TextTable.headings[currentQuestion - 1]) );
			questionTextItem = FW.currentForm.append(displayedQuestion);

			lastAppendIndex = FW.currentForm.append(imgSeparator);

			if (reviewMode != -1) {
				answerItem = FormUtil.createTextField("Answer:", answers[currentQuestion - 1], 200, 0);
				lastAppendIndex = FW.currentForm.append(imgSeparator); }

			if (reviewMode == -1) {
				testAnswerItem = FormUtil.createTextField("Test answer:", testAnswers[currentQuestion - 1], 200, 0);
				lastAppendIndex = FW.currentForm.append(imgSeparator);
				answerItem = FormUtil.createTextField("Review answer:", answers[currentQuestion - 1], 200, 0);
				lastAppendIndex = FW.currentForm.append(imgSeparator); }

			// Fresh commands each pass; Exit uses cmdBack, so the loop condition and the caller's
			// check both compare against this object.
			cmdNext = new Command("Next", Command.SCREEN, 3);
			cmdPrimary = new Command("Back", Command.BACK, 2);
			cmdBack = new Command("Exit", Command.EXIT, 1);
			cmdHelpQuestion = new Command("Help", Command.HELP, 1);

			FW.currentDisplayable.addCommand(cmdBack);
			FW.currentDisplayable.addCommand(cmdNext);
			FW.currentDisplayable.addCommand(cmdPrimary);
			FW.currentDisplayable.addCommand(cmdHelpQuestion);

			do {
				selectedCommand = FW.pendingCommand;
				FW.pendingCommand = null;
			} while((selectedCommand != cmdHelpQuestion) & (selectedCommand != cmdPrimary) & (selectedCommand != cmdNext) & (selectedCommand != cmdBack));

			// Runs for every command, Exit and Help included, so edits are never lost when leaving
			// or opening help.
			answers[currentQuestion - 1] = FormUtil.getTextValue(answerItem);

			// Next moves forward and Back moves backward; after Help, the same question is
			// redrawn.
			if (selectedCommand == cmdNext) currentQuestion ++;
			if (selectedCommand == cmdPrimary) currentQuestion = currentQuestion - 1;
			if (selectedCommand == cmdHelpQuestion) showReviewHelp();

			// Wraps around the range: Back from the first question goes to the last, and Next from
			// the last goes to the first. For example, in the registered quick set, Next on 166
			// returns to 125.
			if (currentQuestion < firstQuestion) currentQuestion = lastQuestion;
			if (currentQuestion > lastQuestion) currentQuestion = firstQuestion;
		} while(selectedCommand != cmdBack);

		// Ends compare mode and clears Exit so the calling list's loop doesn't end on this
		// command.
		reviewMode = 0;
		selectedCommand = noCommand;
	}

	/**
	 * Shows the current question's heading and explanatory body, both passed through decodeText,
	 * and waits for Back. The caller then redraws the same question.
	 */
	private static void showReviewHelp()
	{
		cmdPrimary = new Command("Back", Command.BACK, 1);
		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;
		FW.currentDisplayable.addCommand(cmdPrimary);

		FW.currentForm.setTitle("GetAJob: Review Help");

		// Uses the same renumbering as runInterview: quick question 130 is shown as 6.
		if (firstQuestion == 125)	displayNumber = currentQuestion - 124;
		else displayNumber = currentQuestion;

		String displayedQuestion = new String(displayNumber + ". " + decodeText(TextTable.headings[currentQuestion - 1]) );
		FW.currentForm.append(displayedQuestion);

		FW.currentForm.append(imgHelpSeparator);

		String displayedHelpLabel = new String("Help:" + (char) 10);
		FW.currentForm.append(displayedHelpLabel);

		// Bodies come from TextTable.bodies at the same index as headings, so the two tables must
		// stay aligned.
		String displayedHelpBody = new String( decodeText(TextTable.bodies[currentQuestion - 1]) );
		FW.currentForm.append(displayedHelpBody);

		FW.currentForm.append(imgHelpSeparator);

		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while(selectedCommand != cmdPrimary);

		selectedCommand = noCommand;
	}

	/**
	 * Timed test over the active range. It shows instructions, builds the question order from
	 * interviewMode, asks each question against a timer, and stores answers by real question
	 * number. Afterwards it offers the compare screen, whether the test was finished or exited.
	 */
	private static void runTest()
	{

		int counter = 0;

		showInstructions();

		if (selectedCommand != cmdBack) {

			// 1 gives a sequential order and 2 a shuffled one; both fill questionOrder[1..n] with
			// real question numbers.
			if (interviewMode == 1) buildSequentialOrder();
			if (interviewMode == 2) shuffleOrder();

			// Wipes all 170 test answers, so the compare view never shows answers from an earlier
			// test.
			clearTestAnswers();

			currentQuestion = 1;

			do {

				counter = 0;

				// A prepare alert is shown before every question except the first, since the
				// instructions screen already stated the time limit.
				if (currentQuestion != 1) showPrepareAlert();

				cmdPrimary = new Command("Done", Command.OK, 1);
				cmdBack = new Command("Exit", Command.EXIT, 1);
				FW.currentForm = new Form("");
				FW.currentForm.setCommandListener(FW.midlet);
				Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
				FW.currentDisplayable = FW.currentForm;

				FW.currentDisplayable.addCommand(cmdPrimary);
				FW.currentDisplayable.addCommand(cmdBack);

				lastAppendIndex = FW.currentForm.append(imgSeparator);

				// The displayed number is the position in the test, not the question's own number;
				// the text is looked up through questionOrder.
				questionTextItem = FW.currentForm.append(currentQuestion + ". " + decodeText(TextTable.headings[questionOrder[currentQuestion] - 1]));

				lastAppendIndex = FW.currentForm.append(imgSeparator);
				answerItem = FormUtil.createTextField("Answer:", "", 200, 0);
				lastAppendIndex = FW.currentForm.append(imgSeparator);

				// Casting to int keeps only the low 32 bits of each reading. Their int difference
				// is still correct for elapsed times under about 24 days, because the wrap cancels
				// out in the subtraction.
				int questionStart = (int) System.currentTimeMillis();
				int timeElapsed = 0;

				do {

					// Elapsed time is in tenths of a second (ms / 100); the title is redrawn with
					// it on every spin.
					timeElapsed = ((int) System.currentTimeMillis() - questionStart) / 100;

					String showTime = " " + formatTime("0:000", timeElapsed);

					if (firstQuestion == 1) FW.currentForm.setTitle("GetAJob: Full Test :" + showTime);
					else	FW.currentForm.setTitle("GetAJob: Quick Test :" + showTime);
					// Timeout after timeSetting * 50 tenths, i.e. timeSetting * 5 seconds. With
					// the default 12 that is 600 tenths, or 60 seconds.
					if (timeElapsed >= timeSetting * 50) counter = 1;

					selectedCommand = FW.pendingCommand;
					FW.pendingCommand = null;
				} while((selectedCommand != cmdBack) & (selectedCommand != cmdPrimary) & (counter == 0));

				// The answer is saved on Done, Exit or timeout, at the slot of the real question
				// number.
				testAnswers[questionOrder[currentQuestion] - 1] = FormUtil.getTextValue(answerItem);

				// Stops after n questions, when currentQuestion reaches n + 1 = lastQuestion -
				// firstQuestion + 2, or on Exit. For the registered quick set, 166 - 125 + 2 = 43.
				currentQuestion = currentQuestion + 1;
			} while((selectedCommand != cmdBack) & (currentQuestion != lastQuestion - firstQuestion + 2));

			// The completion alert appears only when every question was reached; after an Exit the
			// compare list follows directly.
			if (currentQuestion == lastQuestion - firstQuestion + 2) showTestEndAlert();
			showCompareList();
		}

		selectedCommand = noCommand;
	}

	/**
	 * Puts minutes, tens of seconds, seconds and tenths into the first four '0' slots of the
	 * template. Slots are found by character code 48. For "0:000" they are positions 0, 2, 3 and
	 * 4.
	 */
	private static String formatTime(String lineFormat, int timeInteger)
	{
		int counterB = 1;
		int digitPositions[] = { 0, 0, 0, 0 };

		for (int position = 0; lineFormat.length() > position; position++)
			if (StringUtil.charAt(lineFormat, position) == 48) {			// Character code for '0'
				digitPositions[counterB - 1] = position;
				counterB ++;
			}

		// timeInteger is in tenths, so 600 tenths make a minute for the five-character template; a
		// four-character template uses 1000 instead.
		int divisor = 600;
		if (lineFormat.length() == 4) divisor = 1000;

		// Worked example, 754 tenths: minutes 754/600 = 1, remainder 154; secondTens 1; seconds
		// (154 - 100)/10 = 5; tenths 4. This gives "1:154", i.e. 1 minute 15.4 seconds.
		int minutes = timeInteger / divisor;
		int secondTens = (timeInteger - minutes * divisor) / 100;
		int seconds = (timeInteger - minutes * divisor - (secondTens * 100)) / 10;
		int tenths = (timeInteger - minutes * divisor - (secondTens * 100) - (seconds * 10));

		// Only the first character of each value's decimal string is used, so each slot holds a
		// single digit. Minutes of 10 or more show only their leading digit.
		int byteMinute = StringUtil.charAt(String.valueOf(minutes), 0);
		int byteSecondTens = StringUtil.charAt(String.valueOf(secondTens), 0);
		int byteSeconds = StringUtil.charAt(String.valueOf(seconds), 0);
		int byteTenths = StringUtil.charAt(String.valueOf(tenths), 0);

		// Each call gets a digit's character code and the template position found above, and works
		// on the previous call's result.
		String timeString = StringUtil.replaceDigit(lineFormat, byteMinute, digitPositions[0]);
		timeString = StringUtil.replaceDigit(timeString, byteSecondTens, digitPositions[1]);
		timeString = StringUtil.replaceDigit(timeString, byteSeconds, digitPositions[2]);
		timeString = StringUtil.replaceDigit(timeString, byteTenths, digitPositions[3]);

		return timeString;
	}

	private static void clearTestAnswers()
	{
		// Covers all 170 slots whatever the active range, so both sets' test answers are cleared.
		for (int index = 1; 170 >= index; index++)
			testAnswers[index - 1] = "";
	}

	/**
	 * Shows the completion alert over a blank form, waits for its own OK command, and leaves a
	 * blank form current for the compare list.
	 */
	private static void showTestEndAlert()
	{
		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		// The alert carries a command, and the wait below only ends on that command.
		FW.currentAlert = new Alert("GetAJob : Test Ends", "Thank you, you have now completed the interview.  We will let you know.", imgExam, AlertType.WARNING);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentAlert);
		FW.currentDisplayable = FW.currentAlert;
		FW.currentAlert.setCommandListener(FW.midlet);

		cmdOk = new Command("Ok", Command.OK, 1);
		FW.currentDisplayable.addCommand(cmdOk);
		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while(selectedCommand != cmdOk);

		selectedCommand = noCommand;
		// Replaces the alert with a blank form, so FW.currentDisplayable never points at the
		// dismissed alert.
		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;
	}

	/**
	 * Announces the time limit before a test question and waits for OK, following the same alert
	 * pattern as showTestEndAlert.
	 */
	private static void showPrepareAlert()
	{
		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		// Converts the 5-second units to seconds for the message; this matches the timeout of
		// timeSetting * 50 tenths in runTest.
		int secondsSetting = timeSetting * 5;
		FW.currentAlert = new Alert("GetAJob : Prepare", "You have " + secondsSetting + " seconds to answer the next question.", imgExam, AlertType.WARNING);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentAlert);
		FW.currentDisplayable = FW.currentAlert;
		FW.currentAlert.setCommandListener(FW.midlet);

		cmdOk = new Command("Ok", Command.OK, 1);
		FW.currentDisplayable.addCommand(cmdOk);
		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while(selectedCommand != cmdOk);

		selectedCommand = noCommand;
		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;
	}

	/**
	 * Writes questionOrder[1..n] = firstQuestion..lastQuestion. For the quick set, slot 1 gets 125
	 * and slot 42 gets 166.
	 */
	private static void buildSequentialOrder()	// Builds a sequential order of questions
	{
		int offset = 0;

		// Post-test loop: it stops when offset + firstQuestion passes lastQuestion. It requires
		// lastQuestion >= firstQuestion, since the do-while always writes slot 1 first.
		do {
			questionOrder[offset + 1] = offset + firstQuestion;
			offset++;
		} while(lastQuestion + 1 != offset + firstQuestion);

	}

	/**
	 * Works on positions 1..n, does ten passes of swaps with a random partner, and then shifts the
	 * positions into real question numbers.
	 */
	private static void shuffleOrder()	// Scrambles a quiz
	{
		int counterD = 0;
		int counterE = 0;
		int counterF = 0;
		int holderA = 0;
		int holderB = 0;
		int randomValue = 0;

		// Starts from the identity order 1..n, so every position appears exactly once and swaps
		// only rearrange it.
		for (counterF = 1; (lastQuestion - firstQuestion) + 1 >= counterF; counterF++)
				questionOrder[counterF] = counterF;

		for (counterE = 1; 10 >= counterE; counterE++) {

			for (counterF = 1; (lastQuestion - firstQuestion) + 1 >= counterF; counterF++) {

				// >>> binds tighter than &, so this masks with 0x7FFFFFFF and clears the sign bit,
				// which keeps the modulo below non-negative.
				randomValue = random.nextInt() & 0xFFFFFFFF >>> 1;
				// The partner index falls in 1..(lastQuestion - firstQuestion). For the quick set,
				// 1..41, while counterF runs to 42.
				counterD = randomValue % (lastQuestion - firstQuestion) + 1;
				holderA = questionOrder[counterD];
				holderB = questionOrder[counterF];
				questionOrder[counterF] = holderA;
				questionOrder[counterD] = holderB;
			}
		}

		// Adds firstQuestion - 1 to every position: with the quick set, position 1 becomes
		// question 125.
		for (counterF = 1; (lastQuestion - firstQuestion) + 1 >= counterF; counterF++)
			questionOrder[counterF] = questionOrder[counterF] + firstQuestion - 1;
	}

	/**
	 * Post-test menu with one Compare entry. Choosing it runs runInterview in compare mode from
	 * the preferred start, and then the menu closes.
	 */
	private static void showCompareList()
	{
		int itemCompare = 0;
		int counter = 0;

		while(counter == 0) {

			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			cmdPrimary = new Command("Select", Command.SCREEN, 1);		// Select
			cmdBack = new Command("Exit", Command.EXIT, 1);						// Exit

			FW.currentList = new List("GetAJob: Compare Answers", Choice.IMPLICIT);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentList);
			FW.currentDisplayable = FW.currentList;
			FW.currentDisplayable.setCommandListener(FW.midlet);

			itemCompare = FW.currentList.append("Compare Answers", imgCompare);

			FW.currentDisplayable.addCommand(cmdPrimary);
			FW.currentDisplayable.addCommand(cmdBack);

			do {
				selectedCommand = FW.pendingCommand;
				FW.pendingCommand = null;
			} while((selectedCommand != cmdPrimary) & (selectedCommand != cmdBack));

			// The nested if has no braces, so only the selected-row check depends on the command
			// not being Exit.
			if (selectedCommand != cmdBack)
				if (FW.currentList.getSelectedIndex() == itemCompare) {
					// Sets compare mode just before the call; runInterview resets it to 0 when it
					// returns.
					reviewMode = -1;
					runInterview();
					// Forces an exit after comparing, so the list is not shown again.
					selectedCommand = cmdBack;
				}

			if (selectedCommand == cmdBack) counter = 1;
			else counter = 0;
		}

		// Clears the command so runTest and showQuestionMenu don't act on it.
		selectedCommand = noCommand;
	}

	/**
	 * Fills the shared page buffer with test instructions, including the time limit in seconds,
	 * renders it, and waits. Unlike the other screens, it leaves selectedCommand as Start or Back
	 * for runTest to inspect.
	 */
	private static void showInstructions()
	{

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		cmdPrimary = new Command("Start", Command.SCREEN, 1);			// Start
		cmdBack = new Command("Back", Command.EXIT, 1);				// Back
		FW.currentDisplayable.addCommand(cmdPrimary);
		FW.currentDisplayable.addCommand(cmdBack);

		if (firstQuestion == 1)  FW.currentForm.setTitle("GetAJob: Full Test");
		else FW.currentForm.setTitle("GetAJob: Quick Test");

		// Slots with no assignment here still hold "" from the previous clear and are skipped.
		helpLines[1] = new String("" + '/');
		helpLines[2] = new String("Instructions:" + (char) 10);
		helpLines[3] = new String("You have " + timeSetting*5 + " seconds to answer each question. No help will available.  Please answer each question to the best of your ability." + (char) 10);
		helpLines[5] = new String("" + '/');
		helpLines[6] = new String("You may answer questions in the following ways:" + (char) 10);
		helpLines[7] = new String("" + '/');
		helpLines[8] = new String("* Text your answer on screen." + (char) 10);
		helpLines[9] = new String("* Say your answer to yourself." + (char) 10);
		helpLines[10] = new String("* Say your answer aloud." + (char) 10);
		helpLines[11] = new String("* Write your answers down." + (char) 10);
		helpLines[12] = new String("" + '/');
		helpLines[13] = new String("Push Start to Begin" + (char) 10);
		helpLines[16] = new String("" + '/');

		// Renders and clears slots 1..32; any text put in a higher slot would be neither shown nor
		// cleared by this loop.
		for (int line = 1; 32 >= line; line++) {
			if ((helpLines[line].compareTo("") != 0) & (helpLines[line].compareTo("" + '/') != 0)) {
				FW.currentForm.append(helpLines[line]); }
			if (helpLines[line].compareTo("" + '/') == 0) FW.currentForm.append(imgSeparator);
			helpLines[line] = ""; }

		// Start and Back are new objects, so only a press on this form can end the wait.
		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while((selectedCommand != cmdPrimary) & (selectedCommand != cmdBack));
	}

	/**
	 * Renders the about page from the shared buffer and waits for Back, then removes that command
	 * from the form.
	 */
	private static void showAbout()
	{

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		FW.currentForm.setTitle("GetAJob: About");

		cmdBack = new Command("Back", Command.BACK, 5);						// Back
		FW.currentDisplayable.addCommand(cmdBack);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		helpLines[1] = new String("" + '/');
		helpLines[2] = new String("About:" + (char) 10);
		helpLines[3] = new String("Thanks for using GetAJob 1.0. This program was produced by Examplesoft software - polishing your mind. ");
		helpLines[5] = new String("All content and intellectual property (c) Examplesoft 2006. We pride ourselves on the quality of our products. ");
		helpLines[6] = new String("If something goes wrong send us an email and we will fix it. More versions coming soon.");
		helpLines[7] = new String("Keep your eyes open for more products. " + (char) 10);
		helpLines[9] = new String("Cheers," + (char) 10);
		helpLines[10] =  new String("Sam" + (char) 10);
		helpLines[11] =  new String("" + '/');
		helpLines[12] =  new String("Website: www.examplesoft.example" + (char) 10);
		helpLines[13] =  new String("" + '/');
		helpLines[14] =  new String("WapSite: wap.examplesoft.example" + (char) 10);
		helpLines[15] =  new String("" + '/');
		helpLines[16] =  new String("Email: info@examplesoft.example" + (char) 10);
		helpLines[17] =  new String("" + '/');
		helpLines[18] =  new String("PS:  We also have free Wallpapers and ringtones." + (char) 10);
		helpLines[19] =  new String("" + '/');

		// The same render-and-clear pattern over slots 1..21; the page uses up to slot 19.
		for (int line = 1; 21 >= line; line++) {

			if ((helpLines[line].compareTo("") != 0) & (helpLines[line].compareTo("" + '/') != 0)) {
				FW.currentForm.append(helpLines[line]); }
			if (helpLines[line].compareTo("" + '/') == 0) FW.currentForm.append(imgSeparator);
			helpLines[line] = "";
		}

		// cmdHelp belongs to the main-menu form, so in practice Back, the only command added here,
		// ends the wait.
		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while((selectedCommand != cmdHelp) & (selectedCommand != cmdBack));

		FW.currentDisplayable.removeCommand(cmdBack);
		selectedCommand = noCommand;
	}

	/**
	 * Edits mode, time per question and both review start offsets. OK applies and clamps them, and
	 * Back discards them. The caller saves them to the store only at shutdown.
	 */
	private static void showPreferences()
	{

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		FW.currentForm.setTitle("GetAJob: Preferences");

		// The gauge works in steps of 5 time units (25 seconds): the default 12 shows as 12/5 = 2.
		int itemTimeGuage = FormUtil.createGauge("Time per question", -1, 30, timeSetting / 5);
		int itemAskQuestions = FormUtil.createChoiceGroup("Ask Questions:", Choice.EXCLUSIVE);
		int itemInSequence = 0;
		int itemRandomly = 0;
		int itemQuickReview = 0;
		int itemLongReview = 0;

		// The current mode is listed first; the item indexes are kept so the selection can be read
		// back by value, not by position.
		if (interviewMode == 1) {
			itemInSequence = FormUtil.appendChoice(itemAskQuestions, "In sequence");
			itemRandomly = FormUtil.appendChoice(itemAskQuestions, "Randomly"); }

		if (interviewMode == 2) {
			itemRandomly = FormUtil.appendChoice(itemAskQuestions, "Randomly");
			itemInSequence = FormUtil.appendChoice(itemAskQuestions, "In sequence"); }

		// Numeric fields limited to 2 and 3 digits, enough for the 42 quick and 124 long
		// questions.
		itemQuickReview = FormUtil.createTextField("First Quick review question:", String.valueOf(firstQuickReview), 2, TextField.NUMERIC);
		itemLongReview = FormUtil.createTextField("First Long review question:", String.valueOf(firstLongReview), 3, TextField.NUMERIC);

		cmdPrimary = new Command("Back", Command.EXIT, 1);							// Back
		cmdOk = new Command("OK", Command.SCREEN, 1);											// Ok
		selectedCommand = noCommand;

		FW.currentDisplayable.addCommand(cmdPrimary);
		FW.currentDisplayable.addCommand(cmdOk);
		do {
			selectedCommand = FW.pendingCommand;
			FW.pendingCommand = null;
		} while((selectedCommand != cmdPrimary) & (selectedCommand != cmdOk));

		// Both choices are checked in turn; with an exclusive group only one should be set, so the
		// later check decides only if both report set.
		if (selectedCommand == cmdOk) {
			if (FormUtil.isChoiceSelected(itemAskQuestions, itemRandomly) != 0)
				interviewMode = 2;

			if (FormUtil.isChoiceSelected(itemAskQuestions, itemInSequence) != 0)
				interviewMode = 1;

			firstQuickReview = StringUtil.parseInt(FormUtil.getTextValue(itemQuickReview));

			firstLongReview = StringUtil.parseInt(FormUtil.getTextValue(itemLongReview));

			// The time changes only if the gauge moved. Otherwise a value that is not a multiple
			// of 5, like the default 12, would be rounded down to 10.
			if (FormUtil.getGaugeValue(itemTimeGuage) != timeSetting / 5) timeSetting = FormUtil.getGaugeValue(itemTimeGuage) * 5;

			// Clamps to 1..100 units, i.e. 5 to 500 seconds. A gauge at 0 gives 0 and then 1; a
			// gauge at 30 gives 150 and then 100.
			if (timeSetting <= 2) timeSetting = 1;
			if (timeSetting > 100) timeSetting = 100;

			// Empty or non-numeric input parses to whatever StringUtil.parseInt returns; values
			// below 1 are raised to 1 here.
			if (firstQuickReview < 1) firstQuickReview = 1;
			if (firstLongReview < 1) firstLongReview = 1;

			// Caps each start at the size of the current range: 10 quick and 15 long when
			// unregistered, 42 and 124 when registered.
			if (firstQuickReview > quickRangeEnd - quickRangeStart + 1) firstQuickReview = quickRangeEnd - quickRangeStart + 1;
			if (firstLongReview > longRangeEnd - longRangeStart + 1) firstLongReview = longRangeEnd - longRangeStart + 1; }

		selectedCommand = noCommand;
	}

	/**
	 * Help viewer: displayedMenu selects one of eight pages (0–7), which are written into the
	 * shared buffer, rendered, and replaced when another page command is chosen, until Back.
	 */
	private static void showHelp()
	{
		int displayedMenu = 0;
		int counter = 0;

		while(counter == 0) {

			// Page 0 is the overview shown on entry; each later pass fills the buffer for the page
			// chosen at the end of the previous pass.
			if (displayedMenu == 0) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Overview:" + (char) 10);
				helpLines[3] = new String("Thanks for trying GetAJob 1.0. From the main screen you can access Help, find out About the author, Register the program or complete a Quick or Long interview.");
        helpLines[4] = new String("Note: A CV or curriculum vitae (life path), is also known as a Resume.");
				helpLines[5] = new String("" + '/');
				helpLines[6] = new String("Help:" + (char) 10);
				helpLines[7] = new String("Shows this screen.");
        helpLines[8] = new String("" + '/');
				helpLines[9] = new String("Register:" + (char) 10);
				helpLines[10] = new String("Allows you to register the program. The unregistered version gives you 25 questions: 10 from the Quick interview, and 15 from the Long Interview.");
				helpLines[11] = new String("");
        helpLines[12] = new String("" + '/');
				helpLines[13] = new String("About:" + (char) 10);
				helpLines[14] = new String("About the author, new versions and future applications.  Links to the Examplesoft wapsite, website and email.");
				helpLines[15] = new String("");
        helpLines[16] = new String("" + '/');
  			helpLines[17] = new String("Quick Interview:" + (char) 10);
				helpLines[18] = new String("Allows you to Review, and Answer 42 Interview questions.");
        helpLines[19] = new String("" + '/');
  			helpLines[20] = new String("Long Interview:" + (char) 10);
				helpLines[21] = new String("Allows you to Review, and Answer 124 Interview questions.");
        helpLines[22] = new String("" + '/');
  			helpLines[23] = new String("Preferences:" + (char) 10);
				helpLines[24] = new String("Allows you to set the order of the interview questions, the time for each question, and the starting question.");
        helpLines[25] = new String("" + '/');
			}

			if (displayedMenu == 1) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Quick Interview:" + (char) 10);
				helpLines[3] = new String("" + '/');
				helpLines[4] = new String("The quick interview is a simulation of an average job interview." + (char) 10);
				helpLines[5] = new String("An average job interview lasts for one hour, and may have one or more interviewers. " + (char) 10);
				helpLines[6] = new String("There are 42 questions." + (char) 10);
				helpLines[8] = new String("" + '/');
				helpLines[9] = new String("Review Questions:" + (char) 10);
				helpLines[10] = new String("" + '/');
				helpLines[11] = new String("Choose the \"Eye\" picture, and then Select." + (char) 10);
				helpLines[12] = new String("Select Help to find out what the question means." + (char) 10);
				helpLines[13] = new String("Select Back to go to the previous question." + (char) 10);
				helpLines[14] = new String("Select Next to go to the next question." + (char) 10);
				helpLines[15] = new String("Select Exit to return to the Quick Interview menu." + (char) 10);
        helpLines[16] = new String("" + '/');
				helpLines[17] = new String("Test Me:" + (char) 10);
        helpLines[19] = new String("" + '/');
				helpLines[20] = new String("Choose the \"Clock\" picture, and then Select." + (char) 10);
				helpLines[21] = new String("Read the Instructions." + (char) 10);
				helpLines[22] = new String("Select Start to begin answering questions." + (char) 10);
				helpLines[23] = new String("Select Exit to return to the Quick Interview menu." + (char) 10);
        helpLines[24] = new String("Note: The time, and order of questions is set in Preferences.");
        helpLines[25] = new String("" + '/');
				helpLines[26] = new String("Load Review:" + (char) 10);
        helpLines[27] = new String("" + '/');
				helpLines[28] = new String("Choose the Load \"Disk\" picture, and then Select." + (char) 10);
				helpLines[29] = new String("Note: The longer your answers the longer it will take to Load." + (char) 10);
				helpLines[30] = new String("" + '/');
				helpLines[31] = new String("Save Review:" + (char) 10);
				helpLines[32] = new String("" + '/');
				helpLines[33] = new String("Choose the Save \"Disk\" picture, and then Select." + (char) 10);
				helpLines[34] = new String("Note: The longer your answers the longer it will take to Save." + (char) 10);
				helpLines[35] = new String("" + '/');
				helpLines[36] = new String("Review Answers:" + (char) 10);
				helpLines[37] = new String("" + '/');
				helpLines[38] = new String("Note: Will appear once you have Exited Test Me." + (char) 10);
				helpLines[39] = new String("Choose the \"Face\" picture, and then Select." + (char) 10);
				helpLines[40] = new String("Compare your Test answers with your Review answers." + (char) 10);
				helpLines[41] = new String("Select Help to find out what the question means." + (char) 10);
				helpLines[42] = new String("Select Back to go to the previous question." + (char) 10);
				helpLines[43] = new String("Select Next to go to the next question." + (char) 10);
				helpLines[44] = new String("Select Exit to return to the Quick Interview menu." + (char) 10);
        helpLines[45] = new String("" + '/');
 			}

 			if (displayedMenu == 2) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Long Interview:" + (char) 10);
				helpLines[3] = new String("" + '/');
				helpLines[4] = new String("The Long interview is a simulation of the Long job interview." + (char) 10);
				helpLines[5] = new String("A Long job interview may last up to 2 hours, and may have one or more interviewers. " + (char) 10);
				helpLines[6] = new String("There are 124 questions." + (char) 10);
				helpLines[8] = new String("" + '/');
				helpLines[9] = new String("Review Mode:" + (char) 10);
				helpLines[10] = new String("" + '/');
				helpLines[11] = new String("Choose the \"Eye\" picture, and then Select." + (char) 10);
				helpLines[12] = new String("Select Help to find out what the question means." + (char) 10);
				helpLines[13] = new String("Select Back to go to the previous question." + (char) 10);
				helpLines[14] = new String("Select Next to go to the next question." + (char) 10);
				helpLines[15] = new String("Select Exit to return to the Long Interview menu." + (char) 10);
        helpLines[16] = new String("" + '/');
  			helpLines[17] = new String("Exam Mode:" + (char) 10);
        helpLines[18] = new String("" + '/');
        helpLines[19] = new String("");
				helpLines[20] = new String("Choose the \"Clock\" picture and then Select." + (char) 10);
				helpLines[21] = new String("Read the Instructions." + (char) 10);
				helpLines[22] = new String("Select Start to begin answering questions." + (char) 10);
				helpLines[23] = new String("Select Exit to return to the Long Interview menu" + (char) 10);
        helpLines[24] = new String("Note: The time, and order of questions is set in Preferences.");
        helpLines[25] = new String("" + '/');
  			helpLines[26] = new String("Load Review:" + (char) 10);
        helpLines[27] = new String("" + '/');
  			helpLines[28] = new String("Choose the Load \"Disk\" picture, and then Select." + (char) 10);
  			helpLines[29] = new String("Note: The longer your answers the longer it will take to Load." + (char) 10);
				helpLines[30] = new String("" + '/');
				helpLines[31] = new String("Save Review:" + (char) 10);
				helpLines[32] = new String("" + '/');
				helpLines[33] = new String("Choose the Save \"Disk\" picture, and then Select." + (char) 10);
				helpLines[34] = new String("Note: The longer your answers the longer it will take to Save." + (char) 10);
				helpLines[35] = new String("" + '/');
				helpLines[36] = new String("Review Answers:" + (char) 10);
				helpLines[37] = new String("" + '/');
				helpLines[38] = new String("Note: Will appear once you have Exited Test Me." + (char) 10);
				helpLines[39] = new String("Choose the \"Face\" picture, and then Select." + (char) 10);
				helpLines[40] = new String("Compare your Test answers with your Review answers." + (char) 10);
				helpLines[41] = new String("Select Help to find out what the question means." + (char) 10);
				helpLines[42] = new String("Select Back to go to the previous question." + (char) 10);
				helpLines[43] = new String("Select Next to go to the next question." + (char) 10);
				helpLines[44] = new String("Select Exit to return to the Quick Interview menu." + (char) 10);
        helpLines[45] = new String("" + '/');
 			}

 			if (displayedMenu == 3) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Advice: Preparation" + (char) 10);
				helpLines[3] = new String("" + '/');
				helpLines[4] = new String("1. Understand every single word of the Job Description, and how it relates to your CV." + (char) 10);
				helpLines[5] = new String("2. Memorise every single word of your CV, every event, and every detail." + (char) 10);
				helpLines[6] = new String("3. Have an example illustrating each skill in your CV." + (char) 10);
				helpLines[7] = new String("4. Research the organisation before the interview." + (char) 10);
				helpLines[8] = new String("5. Have someone quiz you about your skills, and your CV." + (char) 10);
        helpLines[10] = new String("6. Have a good nights sleep." + (char) 10);
        helpLines[11] = new String("7. Wear sensible, conservative, tidy and comfortable clothes." + (char) 10);
        helpLines[12] = new String("8. Have a shower, brush and floss your teeth." + (char) 10);
        helpLines[14] = new String("9. Have food before the interview." + (char) 10);
        helpLines[15] = new String("10. Drink water before the interview (not too much)." + (char) 10);
        helpLines[16] = new String("" + '/');
        helpLines[17] = new String("11. Be polite to everyone at the organisation either on the phone or in person." + (char) 10);
        helpLines[18] = new String("12. Plan to arrive at your interview 30 minutes early.");
        helpLines[19] = new String("13. Do not drink alcohol or smoke before going to the interview." + (char) 10);
        helpLines[20] = new String("14. Be especially polite to the receptionist/office manager." + (char) 10);
        helpLines[21] = new String("(They are the core of any organisation, never underestimate their influence.)" + (char) 10);
        helpLines[22] = new String("15.Turn off your cellphone." + (char) 10);
        helpLines[23] = new String("" + '/');
 			}

 			if (displayedMenu == 5) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Advice: Questions you can ask");
        helpLines[3] = new String("" + '/');
				helpLines[4] = new String("1. What are you looking for in an employee?" + (char) 10);
				helpLines[5] = new String("2. How would you describe your ideal employee?" + (char) 10);
				helpLines[6] = new String("3. What is the best background for this job?" + (char) 10);
				helpLines[7] = new String("4. What will my day-to-day responsibilities be?" + (char) 10);
				helpLines[8] = new String("5. How is your department organised?" + (char) 10);
				helpLines[9] = new String("6. What resources are available to someone in this position?"+ (char) 10);
				helpLines[10] = new String("7. Would you like me to clarify any of my answers?"+ (char) 10);
				helpLines[11] = new String("8. How would you describe this organisation*s culture?"+ (char) 10);
				helpLines[12] = new String("9. What are you looking for an employee? "+ (char) 10);
				helpLines[13] = new String("10. Within the next 3 years,  what are your organisation*s greatest challenges?" + (char) 10);
        helpLines[14] = new String("" + '/');
				helpLines[15] = new String("Note: Do not ask any question directly involving self-interest." + (char) 10);
        helpLines[16] = new String("" + '/');
 			}

 			if (displayedMenu == 6) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Preferences:");
        helpLines[3] = new String("" + '/');
				helpLines[4] = new String("Time per question:");
        helpLines[5] = new String("" + '/');
				helpLines[6] = new String("Move the guage to change the number of seconds for each test question.");
				helpLines[7] = new String("1 bar, is approximately 100 seconds. The minimum time for a question is 5 seconds, the maximum time is 8 minutes, 20 seconds.");
        helpLines[8] = new String("" + '/');
				helpLines[9] = new String("Ask Questions:");
        helpLines[10] = new String("" + '/');
				helpLines[11] = new String("Choose In Sequence, if you want questions asked in order.");
				helpLines[12] = new String("Choose Randomly, if you want questions asked randomly.");
				helpLines[13] = new String("Note: This only affects the Test, not the Review .");
        helpLines[14] = new String("" + '/');
				helpLines[15] = new String("First Quick review question:");
        helpLines[16] = new String("" + '/');
				helpLines[17] = new String("Determines the first question to be asked in the Quick Review. ");
				helpLines[18] = new String("Enter a number from 1 to 42.");
        helpLines[19] = new String("" + '/');
				helpLines[20] = new String("First Long review question:");
        helpLines[21] = new String("" + '/');
				helpLines[22] = new String("Determines the first question to be asked in the Long Review.");
				helpLines[23] = new String("Enter a number from 1 to 124.");
        helpLines[24] = new String("" + '/');
 			}


 			if (displayedMenu == 4) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Advice: Interview");
        helpLines[3] = new String("" + '/');
				helpLines[4] = new String("1. Be friendly, enthusiastic, and confident." + (char) 10);
				helpLines[5] = new String("2. If you forget what you are going to say, pause, count to 5 in your head, wait, and then speak." + (char) 10);
				helpLines[6] = new String("3. Be polite to everyone in the organisation." + (char) 10);
				helpLines[7] = new String("4. Sit still during the interview, do not fidget, or squirm." + (char) 10);
				helpLines[8] = new String("5. Do not eat or chew during the interview." + (char) 10);
				helpLines[9] = new String("6. Do not try to be funny." + (char) 10);
				helpLines[10] = new String("7. Do not make jokes, as they can cause offence." + (char) 10);
				helpLines[11] = new String("8. Do not say anything that you do not want taken literally." + (char) 10);
				helpLines[13] = new String("9. Make every answer clear and concise." + (char) 10);
				helpLines[14] = new String("10. Listen closely, ask if you need any questions clarified." + (char) 10);
        helpLines[15] = new String("" + '/');
				helpLines[16] = new String("11. Before you answer, pause, count to 5 in your head, and then answer the question." + (char) 10);
				helpLines[17] = new String("12. If you do not understand the question, or you do not know the answer say so." + (char) 10);
				helpLines[18] = new String("13. Avoid making personal comments about anyone." + (char) 10);
				helpLines[19] = new String("14. Do not put yourself down, or criticise yourself, you are trying to impress." + (char) 10);
				helpLines[20] = new String("15. Demonstrate your interest in everything the interviewer has to say." + (char) 10);
				helpLines[21] = new String("16. Remember: They are the most knowledgable person in the world. " + (char) 10);
				helpLines[22] = new String("17. Do not contradict yourself, stand by every word you say. " + (char) 10);
				helpLines[23] = new String("18. Do not lie." + (char) 10);
				helpLines[24] = new String("19. Sit up straight, and look the interviewer in the eye." + (char) 10);
				helpLines[25] = new String("20. Do not get angry, upset, or emotional.  This is not personal it is a job interview." + (char) 10);
        helpLines[26] = new String("" + '/');
 			}

 			if (displayedMenu == 7) {
				helpLines[1] = new String("" + '/');
				helpLines[2] = new String("Registration:" + (char) 10);
        helpLines[3] = new String("" + '/');
				helpLines[5] = new String("Enter you registration code.  If it is correct then \"Thanks for registering\" will appear on screen. If it is incorrect then \"Code Incorrect\" will appear on screen.");
				helpLines[6] = new String("Registered Version:  Has 42 Quick Interview Questions and 124 Long Interview Questions." + (char) 10);
				helpLines[7] = new String("Unregistered version:  Has 10 Quick Interview Questions and 15 Long Interview Questions. " + (char) 10);
        helpLines[8] = new String("" + '/');
			}

			// A new Form is built on every pass, so the previous page's items and commands are
			// discarded rather than added to.
			FW.currentForm = new Form("");
			FW.currentForm.setCommandListener(FW.midlet);
			Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
			FW.currentDisplayable = FW.currentForm;

			FW.currentForm.setTitle("Get A Job: Help");

			// Covers slots 1..46, enough for the longest pages (up to slot 45), and clears each
			// slot after use.
			for (int line = 1; 46 >= line; line++) {

				if ((helpLines[line].compareTo("") != 0) & (helpLines[line].compareTo("" + '/') != 0)) {
					FW.currentForm.append(helpLines[line]); }

				if (helpLines[line].compareTo("" + '/') == 0) FW.currentForm.append(imgSeparator);
				helpLines[line] = "";
			}

			cmdOverview = new Command("Overview", Command.SCREEN, 1);					// Overview
			cmdQuickOverview = new Command("Quick Interview", Command.SCREEN, 2);		// Quick
			cmdLongOverview = new Command("Long Interview", Command.SCREEN, 3);		// Long
      cmdPreferencesHelp = new Command("Preferences", Command.SCREEN, 5);			// Preferences
      cmdAdvicePreparation = new Command("Advice: Preparation", Command.SCREEN, 6);			// Advice
      cmdAdviceInterview = new Command("Advice: The interview", Command.SCREEN, 7);			// Advice
      cmdAdviceQuestions = new Command("Advice: Questions...", Command.SCREEN, 8);			// Advice
      cmdRegistrationHelp = new Command("Registration", Command.SCREEN, 9);			// Registration
			cmdBack = new Command("Back", Command.EXIT, 10);				// Back

			FW.currentDisplayable.addCommand(cmdOverview);
			FW.currentDisplayable.addCommand(cmdQuickOverview);
			FW.currentDisplayable.addCommand(cmdLongOverview);
			FW.currentDisplayable.addCommand(cmdPreferencesHelp);
			FW.currentDisplayable.addCommand(cmdAdvicePreparation);
			FW.currentDisplayable.addCommand(cmdAdviceInterview);
			FW.currentDisplayable.addCommand(cmdAdviceQuestions);
			FW.currentDisplayable.addCommand(cmdRegistrationHelp);
			FW.currentDisplayable.addCommand(cmdBack);

      do {
    		selectedCommand = FW.pendingCommand;
		  	FW.pendingCommand = null;
      } while((selectedCommand != cmdQuickOverview) & (selectedCommand != cmdLongOverview) & (selectedCommand != cmdOverview) & (selectedCommand != cmdAdvicePreparation) & (selectedCommand != cmdAdviceInterview) & (selectedCommand != cmdAdviceQuestions) & (selectedCommand != cmdRegistrationHelp) & (selectedCommand != cmdBack) & (selectedCommand != cmdPreferencesHelp));

  		// Maps each command to its page number; pages 4 and 5 map out of order but are looked up
  		// by number, so order does not matter.
  		if (selectedCommand == cmdOverview) displayedMenu = 0;
  		if (selectedCommand == cmdQuickOverview) displayedMenu = 1;
  		if (selectedCommand == cmdLongOverview) displayedMenu = 2;
  		if (selectedCommand == cmdAdvicePreparation) displayedMenu = 3;
  		if (selectedCommand == cmdAdviceInterview) displayedMenu = 4;
  		if (selectedCommand == cmdAdviceQuestions) displayedMenu = 5;
  		if (selectedCommand == cmdPreferencesHelp) displayedMenu = 6;
  		if (selectedCommand == cmdRegistrationHelp) displayedMenu = 7;

			if (selectedCommand == cmdBack)	counter = 1;
			else counter = 0;
		}

		// Leaves selectedCommand as the current cmdPrimary object, which matches none of the main
		// menu's commands.
		selectedCommand = cmdPrimary;
	}

	/**
	 * Builds the result one character at a time; line feed (10) and carriage return (13) pass
	 * through unchanged. For example, code 70 becomes 65.
	 */
	private static String decodeText(String srcString) {	// Subtracts 5 from every character except line breaks

		int charCode = 0;		// A value to hold the byte code of a character
		String decodedText = "";

		for (int position = 0; srcString.length() - 1 >= position; position++) {

			charCode = StringUtil.charAt(srcString, position);	// Get Ascii equivalent of a character
			// The single & evaluates both comparisons; either line-break code takes the else
			// branch.
			if ((charCode != 10) & (charCode != 13))
				decodedText = decodedText + ((char) (charCode - 5));
			else decodedText = decodedText + ((char) charCode);
		}

		return decodedText;
	}

	/**
	 * Reads the stored answers for the active range into answers, using record ids 1, 2, 3… in
	 * question order, and moves a progress gauge along.
	 */
	private static void loadReview()	// Loads review answers from the record store
	{
		int itemGauge = 0;

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		FW.currentForm.setTitle("GetAJob: Loading");

		RecordStore questionsAndAnswers;
		// The long set (firstQuestion 1) uses the store whose name ends in _quick, with a gauge
		// maximum of 160. The quick set uses the _long store with a maximum of 55. saveReview
		// makes the same pairing, so each set reads back what it wrote.
		if (firstQuestion == 1) {
			questionsAndAnswers = RecordStoreUtil.openStore("GetAJob_quick");
			itemGauge = FormUtil.createGauge("", 0, 160, 1); }
		else {
			questionsAndAnswers = RecordStoreUtil.openStore("GetAJob_long");
			itemGauge = FormUtil.createGauge("", 0, 55, 1); }

		// Record id k holds question firstQuestion + k - 1; the order must match the order of the
		// writes in saveReview.
		int recordId = 1;
		for (int question = firstQuestion; lastQuestion >= question; question++) {
			answers[question - 1] = RecordStoreUtil.readRecord(questionsAndAnswers, recordId);
			recordId ++;
			FormUtil.setGaugeValue(itemGauge, recordId);
		}

		RecordStoreUtil.closeStore(questionsAndAnswers);
	}

	/**
	 * Writes the active range's review answers to the store paired with that set, after deleting
	 * the store, so records start afresh in question order.
	 */
	private static void saveReview()	// Saves review answers to the record store
	{
		int itemGauge = 0;

		FW.currentForm = new Form("");
		FW.currentForm.setCommandListener(FW.midlet);
		Display.getDisplay(FW.midlet).setCurrent(FW.currentForm);
		FW.currentDisplayable = FW.currentForm;

		FW.currentForm.setTitle("GetAJob: Saving");

		RecordStore questionsAndAnswers;

		int counterC = 1;
		// Deleting before opening drops earlier records, so the appended records line up
		// one-to-one with the questions that loadReview reads by id.
		if (firstQuestion == 1) {
			RecordStoreUtil.deleteStore("GetAJob_quick");
			questionsAndAnswers = RecordStoreUtil.openStore("GetAJob_quick");
			itemGauge = FormUtil.createGauge("", 0, 160, 1); }
		else {
			RecordStoreUtil.deleteStore("GetAJob_long");
			questionsAndAnswers = RecordStoreUtil.openStore("GetAJob_long");
			itemGauge = FormUtil.createGauge("", 0, 55, 1); }

		// Writes are appended in question order; the gauge counts the records written.
		for (int question = firstQuestion; lastQuestion >= question; question++) {
			RecordStoreUtil.writeRecord(questionsAndAnswers, answers[question - 1]);
			FormUtil.setGaugeValue(itemGauge, counterC);
			counterC ++;
		}

		RecordStoreUtil.closeStore(questionsAndAnswers);
	}


	/**
	 * Exchanges four preferences with their store by position: record 1 mode, 2 quick start, 3
	 * long start, 4 time units.
	 */
	private static void syncPreferences()	// Reads or writes the preferences record store
	{
		RecordStore preferences = RecordStoreUtil.openStore("GetAJob_preferences");

		// When the count helper reports 1, the current values are appended; otherwise records 1–4
		// are read back and parsed. The write order must match the read ids.
		if (RecordStoreUtil.countRecords(preferences) == 1) {
			RecordStoreUtil.writeRecord(preferences, interviewMode + "");
			RecordStoreUtil.writeRecord(preferences, firstQuickReview + "");
			RecordStoreUtil.writeRecord(preferences, firstLongReview + "");
			RecordStoreUtil.writeRecord(preferences, timeSetting + ""); }
		else {
			// The parsed values are not range-checked here; showPreferences only clamps them when
			// the user presses OK.
			interviewMode = StringUtil.parseInt(RecordStoreUtil.readRecord(preferences, 1));
			firstQuickReview = StringUtil.parseInt(RecordStoreUtil.readRecord(preferences, 2));
			firstLongReview = StringUtil.parseInt(RecordStoreUtil.readRecord(preferences, 3));
			timeSetting = StringUtil.parseInt(RecordStoreUtil.readRecord(preferences, 4)); }

		RecordStoreUtil.closeStore(preferences);
	}

	/**
	 * Entry point for the screen thread. It sets up shared state, loads images, preferences and
	 * registration, runs the main menu until Exit, saves preferences and destroys the MIDlet. Any
	 * exception anywhere also ends in destroyApp.
	 */
	public final void run()
	{
		try {

			// Recreated on each run; nextInt is only called while shuffling a test.
			random = new Random();		// Used by shuffleOrder()
			counters = new int[25]; 								// A place to store incremental values

			// Placeholder commands, so identity comparisons against these fields never meet null
			// before each screen creates its real ones.
			cmdQuickInterview = new Command("", Command.SCREEN, 1); 		// QuickInterview
			cmdLongInterview = new Command("", Command.SCREEN, 1); 		// LongInterview
			cmdHelp = new Command("", Command.SCREEN, 1); 							// Help
			cmdAbout = new Command("", Command.SCREEN, 1);							// About
			cmdRegistration = new Command("", Command.SCREEN, 1);					// Registration
			cmdPreferences = new Command("", Command.SCREEN, 1);
			cmdExit = new Command("", Command.SCREEN, 1);		  				// Exit
			selectedCommand = new Command("", Command.SCREEN, 1);
			cmdNext = new Command("", Command.SCREEN, 1); 						// Next
			cmdPrimary = new Command("", Command.SCREEN, 1);							// Select
			cmdBack = new Command("", Command.SCREEN, 1);
			cmdHelpQuestion = new Command("", Command.SCREEN, 1); 				// Help
			noCommand = new Command("", Command.SCREEN, 1);								// No command selected
			cmdOk = new Command("", Command.SCREEN, 1);
			cmdAdvicePreparation = new Command("", Command.SCREEN, 1); 			// Preparation advice
			cmdAdviceInterview = new Command("", Command.SCREEN, 1);					// Interview advice
			reviewMode = 0;
			firstQuestion = 0;
			lastQuestion = 0;
			displayNumber = 0;
			registrationStatus = 0;
			cmdQuickOverview = new Command("", Command.SCREEN, 1);			// Help on the Quick Interview
			cmdLongOverview = new Command("", Command.SCREEN, 1);	// Help on the Long Interview
			cmdAdviceQuestions = new Command("", Command.SCREEN, 1);	// Advice on questions you should ask
			cmdPreferencesHelp = new Command("", Command.SCREEN, 1);	// Help on preferences

			menuState = 0;
			currentQuestion = 0;
			answerItem = 0;

			// 1x1 placeholders are set first and then replaced by the loaded images below; if a
			// load throws, the catch block shuts the MIDlet down.
			imgBanner = Image.createImage(1, 1);
			imgSeparator = Image.createImage(1, 1);
			imgHelpSeparator = Image.createImage(1, 1);
			imgReview = Image.createImage(1, 1);
			imgExam = Image.createImage(1, 1);
			imgCompare = Image.createImage(1, 1);
			imgLoad = Image.createImage(1, 1);
			imgSave = Image.createImage(1, 1);

			// Every slot starts as an empty string, because the render loops call compareTo on
			// each slot and would fail on null.
			helpLines = new String[51];

			for (counters[0] = 0; counters[0]<= 50; counters[0]++)
				helpLines[counters[0]] = new String();

			questionOrder = new int[262];		// Each question has an assigned number.  These are re-ordered if shuffled.

			answers = new String[170];
			for (counters[0] = 0; counters[0] <= 169; counters[0]++)
				answers[counters[0]] = new String();

			testAnswers = new String[170];		// Answer to Test Me questions
			for (counters[0] = 0; counters[0] <= 169; counters[0]++)
				testAnswers[counters[0]] = new String();

			quickRangeStart = 0;
			quickRangeEnd = 0;
			longRangeStart = 0;
			longRangeEnd = 0;

			cmdRegistrationHelp = new Command("", Command.SCREEN, 1);			// Help on registration

			cmdOverview = new Command("", Command.SCREEN, 1);			// Overview

			interviewMode = 0;
			firstQuickReview = 0;
			firstLongReview = 0;

			timeSetting = 0;

			// Resource images from the root of the application's JAR; a missing one throws, and
			// the catch below handles it.
			imgBanner = Image.createImage("/getajob1.png");
			imgSeparator = Image.createImage("/seperate.png");
			imgHelpSeparator = Image.createImage("/seperate2.png");
			imgReview = Image.createImage("/review3.png");
			imgExam = Image.createImage("/exam.png");
			imgCompare = Image.createImage("/compare.png");
			imgLoad = Image.createImage("/load.png");
			imgSave = Image.createImage("/save.png");

			// Defaults: quick range bounds, sequential mode, both start offsets 1 and 12 time
			// units. syncPreferences may then replace these with stored values.
			currentQuestion = 1;
			firstQuestion = 125;
			lastQuestion = 166;
			interviewMode = 1;
			firstQuickReview = 1;
			firstLongReview = 1;
			timeSetting = 12; 	// Is x5, so 12 is 60 seconds

			// Must run after the defaults are set, so the write branch stores sensible values and
			// the read branch overrides them.
			syncPreferences();

			int numberOfRegistrationRecords = 0;

			// The registration store is opened and counted once here to set it up before
			// registrationStatus is read.
			RecordStore registrationStore = RecordStoreUtil.openStore("GetAJob_registration");
			numberOfRegistrationRecords = RecordStoreUtil.countRecords(registrationStore);

			registrationStatus = 0;

			// When the count helper reports one record, the store is deleted and a '0' status is
			// written through the handle that is still open.
			if (numberOfRegistrationRecords == 1)	{
				RecordStoreUtil.deleteStore("GetAJob_registration");
				RecordStoreUtil.writeRecord(registrationStore, String.valueOf('0'));		// 0 means they are not registered
			}

			// Record 1 is read and parsed either way; isRegistered below only re-reads the store
			// if the value is not 99.
			String thisRecord = RecordStoreUtil.readRecord(registrationStore, 1);
			registrationStatus = StringUtil.parseInt(thisRecord);
			RecordStoreUtil.closeStore(registrationStore);

			// Unregistered users get the first 10 quick questions (125–134) and the first 15 long
			// ones (1–15); registered users get 125–166 and 1–124.
			if (!isRegistered()) {
				quickRangeStart = 125;
				quickRangeEnd = 134;
				longRangeStart = 1;
				longRangeEnd = 15;
			}
			else {
				quickRangeStart = 125;
				quickRangeEnd = 166;
				longRangeStart = 1;
				longRangeEnd = 124;
			}

			// Blocks until Exit; every other screen runs nested inside this call.
			showMainMenu();

			// Deleting first means this sync works on a newly opened store, so the values from
			// this session replace the old records.
			RecordStoreUtil.deleteStore("GetAJob_preferences");
			syncPreferences();

			FW.midlet.destroyApp(true);

		} catch (Exception e)
		{
			// Any exception from resources, record stores or a screen ends the program through the
			// same destroyApp path as a normal exit.
			FW.midlet.destroyApp(true);
		}
	}
}
