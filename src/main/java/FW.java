import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements CommandListener {

	public static FW midlet;		// The running MIDlet
	public static Form currentForm;
	public static List currentList;
	public static Alert currentAlert;
	public static Displayable currentDisplayable;
	public static volatile Command pendingCommand;		// Read and cleared by the wait loops of InterviewCanvas

	public void startApp()
	{
		if (midlet != this) {		// Not on a resume
			midlet = this;
			new Thread(new InterviewCanvas()).start(); }
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}

	public void commandAction(Command c, Displayable d)
	{
		long pressed = System.currentTimeMillis();

		// A wait loop may clear pendingCommand just after it is stored: store it until the screen changes
		do {
			pendingCommand = c;
			Thread.yield();
		} while((currentDisplayable == d) & (System.currentTimeMillis() - pressed < 100));
	}
}
