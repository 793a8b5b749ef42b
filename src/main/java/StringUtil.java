public final class StringUtil {

	public static int charAt(String text, int position)		// The character code, 0 past the end
	{
		if (position >= text.length()) return 0;
		return text.charAt(position);
	}

	public static int parseInt(String text)		// 0 where the text is no number
	{
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0; }
	}

	public static String replaceDigit(String text, int charCode, int position)
	{
		return text.substring(0, position) + (char) charCode + text.substring(position + 1);
	}
}
