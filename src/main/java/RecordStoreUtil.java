import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStoreUtil {		// Record stores of text records; a failure ends the program through run()

	public static RecordStore openStore(String name)		// Creates the store where it is new
	{
		try {
			return RecordStore.openRecordStore(name, true);
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString()); }
	}

	public static void closeStore(RecordStore store)
	{
		try {
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString()); }
	}

	public static void deleteStore(String name)		// A failure (an open or missing store) is ignored
	{
		try {
			RecordStore.deleteRecordStore(name);
		} catch (RecordStoreException e) {
		}
	}

	public static int countRecords(RecordStore store)		// The next record id: 1 for a store that never held a record
	{
		try {
			return store.getNextRecordID();
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString()); }
	}

	public static String readRecord(RecordStore store, int id)		// "" where the record is missing or empty
	{
		try {
			byte data[] = store.getRecord(id);
			if (data == null) return "";
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return ""; }
	}

	public static void writeRecord(RecordStore store, String text)		// Adds a record
	{
		try {
			byte data[] = text.getBytes("UTF-8");
			store.addRecord(data, 0, data.length);
		} catch (Exception e) {
			throw new RuntimeException(e.toString()); }
	}

	public static void writeRecord(RecordStore store, String text, int id)		// Replaces record id
	{
		try {
			byte data[] = text.getBytes("UTF-8");
			store.setRecord(id, data, 0, data.length);
		} catch (Exception e) {
			throw new RuntimeException(e.toString()); }
	}
}
