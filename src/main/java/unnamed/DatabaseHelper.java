/*
 * Creates the LogDB database with its log table and hands out one writable handle for the whole
 * process.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "log" table that LogDatabase reads and writes, once per process.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Static and shared: it is built on the first call and never closed here.
	 */
	private static SQLiteDatabase database;

	private DatabaseHelper(Context context) {
		super(context, "LogDB", null, 1);
	}
	/**
	 * Synchronized, so two threads making the first call cannot open two handles. The application
	 * context keeps the static field from holding an activity.
	 */
	public synchronized static SQLiteDatabase getDatabase(Context context) {
		if (database == null) {
			database = new DatabaseHelper(context.getApplicationContext()).getWritableDatabase();
		}
		return database;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE log (_id INTEGER PRIMARY KEY, appId INTEGER, packageId INTEGER,"
				+ " packageName TEXT, show INTEGER, click INTEGER, download INTEGER,"
				+ " effectDown INTEGER, install INTEGER, uploadStatus INTEGER)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
