import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import static org.junit.Assert.fail;

// Works the running program as a user does: presses soft keys by label, types, selects and reads the screen.
// Every wait is bounded, so a broken job fails instead of hanging.
public final class User {

	static final long WAIT = 10000;
	static final String QUESTION = "[A-Z][a-z]*( [A-Za-z',-]+)*[?.]";		// One line of plain English words
	static final String HELP = "([A-Z][A-Za-z0-9 ,'-]*[.?] ?)+";		// Plain English sentences
	static final String MAIN_MENU = "^GetAJob\n\\[image\\]$";

	static void start(String rms) throws Exception		// Starts FW in the headless device and waits for the main menu
	{
		Displayable before = FW.currentDisplayable;
		org.microemu.app.Headless.main(new String[] {"--rms", rms, "--appclassloader", "system", "FW"});
		long end = System.currentTimeMillis() + WAIT;
		while ((FW.currentDisplayable == before) | (command(FW.currentDisplayable, "Exit") == null)) {
			if (System.currentTimeMillis() > end) fail("the main menu did not come");
			Thread.sleep(20);
		}
	}

	static void preferences(int time, String order, String firstQuick, String firstLong) throws Exception		// Sets them and presses OK
	{
		press("Preferences");
		gauge("Time per question", time);
		choose("Ask Questions:", order);
		type("First Quick review question:", firstQuick);
		type("First Long review question:", firstLong);
		press("OK");
		see(MAIN_MENU);
	}

	static Vector commandsOf(Displayable d) throws Exception		// Displayable.getCommands() is package-private
	{
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		return (Vector) getCommands.invoke(d);
	}

	static Command command(Displayable d, String label) throws Exception
	{
		if (d == null) return null;
		Vector commands = commandsOf(d);
		for (int i = 0; i < commands.size(); i++)
			if (((Command) commands.elementAt(i)).getLabel().equals(label)) return (Command) commands.elementAt(i);
		return null;
	}

	static String commands(String last) throws Exception		// The labels of the current screen's commands, once the last is added
	{
		long end = System.currentTimeMillis() + WAIT;
		while (command(FW.currentDisplayable, last) == null) {
			if (System.currentTimeMillis() > end) fail("no command " + last + " on " + screen());
			Thread.sleep(20); }
		Vector commands = commandsOf(FW.currentDisplayable);
		String labels = "";
		for (int i = 0; i < commands.size(); i++) labels = labels + ((Command) commands.elementAt(i)).getLabel() + ";";
		return labels;
	}

	static void press(String label) throws Exception		// Presses as the emulator does, then waits for the screen to change
	{
		long end = System.currentTimeMillis() + WAIT;
		Displayable d = FW.currentDisplayable;
		Command c = command(d, label);
		while (c == null) {
			if (System.currentTimeMillis() > end) fail("no command " + label + " on " + screen());
			Thread.sleep(20);
			d = FW.currentDisplayable;
			c = command(d, label);
		}
		FW.midlet.commandAction(c, d);
		end = System.currentTimeMillis() + 2000;
		while ((FW.currentDisplayable == d) & (System.currentTimeMillis() < end)) Thread.sleep(20);
	}

	static Item item(String label) throws Exception		// Waits for the item with that label on the current form
	{
		long end = System.currentTimeMillis() + WAIT;
		while (true) {
			if (FW.currentDisplayable instanceof Form) {
				Form form = (Form) FW.currentDisplayable;
				for (int i = 0; i < form.size(); i++)
					if (label.equals(form.get(i).getLabel())) return form.get(i);
			}
			if (System.currentTimeMillis() > end) fail("no item " + label + " on " + screen());
			Thread.sleep(20);
		}
	}

	static void type(String label, String text) throws Exception
	{
		((TextField) item(label)).setString(text);
	}

	static String value(String label) throws Exception
	{
		return ((TextField) item(label)).getString();
	}

	static void gauge(String label, int value) throws Exception
	{
		((Gauge) item(label)).setValue(value);
	}

	static void choose(String label, String element) throws Exception		// Waits for the element, as the form is shown before it is filled
	{
		ChoiceGroup group = (ChoiceGroup) item(label);
		long end = System.currentTimeMillis() + WAIT;
		while (true) {
			for (int i = 0; i < group.size(); i++)
				if (group.getString(i).equals(element)) {
					group.setSelectedIndex(i, true);
					return; }
			if (System.currentTimeMillis() > end) fail("no choice " + element + " on " + screen());
			Thread.sleep(20);
		}
	}

	static void select(String element) throws Exception		// Selects a list item and presses Select
	{
		see(element);
		List list = (List) FW.currentDisplayable;
		for (int i = 0; i < list.size(); i++)
			if (list.getString(i).equals(element)) list.setSelectedIndex(i, true);
		press("Select");
	}

	static String screen()		// Title, then a line for each item, list element or the alert text
	{
		Displayable d = FW.currentDisplayable;
		if (d == null) return "";
		String text = d.getTitle();
		if (d instanceof Alert) text = text + "\n" + ((Alert) d).getString();
		if (d instanceof List)
			for (int i = 0; i < ((List) d).size(); i++) text = text + "\n" + ((List) d).getString(i);
		if (d instanceof Form)
			for (int i = 0; i < ((Form) d).size(); i++) {
				Item item = ((Form) d).get(i);
				if (item instanceof ImageItem) text = text + "\n[image]";
				if (item instanceof StringItem) text = text + "\n" + ((StringItem) item).getText();
				if (item instanceof TextField) text = text + "\n" + item.getLabel() + " " + ((TextField) item).getString();
				if (item instanceof Gauge) text = text + "\n" + item.getLabel() + " " + ((Gauge) item).getValue();
				if ((item instanceof ChoiceGroup) && (((ChoiceGroup) item).getSelectedIndex() >= 0)) text = text + "\n" + item.getLabel() + " " + ((ChoiceGroup) item).getString(((ChoiceGroup) item).getSelectedIndex());
			}
		return text;
	}

	static String see(String regex) throws Exception		// Waits until part of the screen matches, and returns the screen
	{
		long end = System.currentTimeMillis() + WAIT;
		while (!java.util.regex.Pattern.compile(regex).matcher(screen()).find()) {
			if (System.currentTimeMillis() > end) fail("expected " + regex + " on:\n" + screen());
			Thread.sleep(20);
		}
		return screen();
	}
}
