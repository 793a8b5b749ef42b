/*
 * Wraps the items of the form held in FW.currentForm behind plain int handles. Each create method
 * appends to that form and returns the index that Form.append gives, and each getter or setter
 * casts the item at that index back to its kind. Booleans cross as ints, -1 for true and 0 for
 * false. FW.currentForm must be set first, and an item inserted or deleted before a stored index
 * makes that index point at another item.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class FormUtil {		// Items of FW.currentForm, known by the index that Form.append returned

	public static int createTextField(String label, String text, int maxSize, int constraints)
	{
		return FW.currentForm.append(new TextField(label, text, maxSize, constraints));
	}

	public static String getTextValue(int index)		// A TextField's string or a StringItem's text
	{
		Item item = FW.currentForm.get(index);
		if (item instanceof TextField) return ((TextField) item).getString();
		// Any item that is not a TextField is cast to StringItem, so an index of another kind
		// throws ClassCastException.
		return ((StringItem) item).getText();
	}

	public static int createGauge(String label, int interactive, int maxValue, int initialValue)		// interactive: -1 true, 0 false
	{
		// Any nonzero value makes the gauge interactive, not only -1.
		return FW.currentForm.append(new Gauge(label, interactive != 0, maxValue, initialValue));
	}

	public static int getGaugeValue(int index)
	{
		return ((Gauge) FW.currentForm.get(index)).getValue();
	}

	public static void setGaugeValue(int index, int value)
	{
		((Gauge) FW.currentForm.get(index)).setValue(value);
	}

	public static int createChoiceGroup(String label, int type)
	{
		return FW.currentForm.append(new ChoiceGroup(label, type));
	}

	public static int appendChoice(int index, String text)		// Returns the element index
	{
		return ((ChoiceGroup) FW.currentForm.get(index)).append(text, null);
	}

	public static int isChoiceSelected(int index, int element)		// -1 when selected, else 0
	{
		if (((ChoiceGroup) FW.currentForm.get(index)).isSelected(element)) return -1;
		return 0;
	}
}
