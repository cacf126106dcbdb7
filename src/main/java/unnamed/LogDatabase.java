/*
 * Keeps per-app counts of show, click, download, effectDown and install actions in the SQLite
 * table "log". Every public method is static and synchronized on the class, gets the database from
 * DatabaseHelper, reads matching rows into LogEntry objects through fromCursor, changes them in
 * memory and writes them back through toContentValues. recordAppAction and recordAppCount insert a
 * row when no row has the appId, while recordPackageAction only changes rows that already exist.
 * recordAppAction sets uploadStatus to 1 and recordPackageAction sets it to 0, and getPendingLogs
 * returns only rows whose status is not 0.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.LinkedList;
import java.util.List;

public class LogDatabase implements BaseColumns  {
	
	private static String databaseName = "LogDB";
	/**
	 * Turned into the string "0" for selection arguments, so the queries compare counters with
	 * zero.
	 */
	private static Integer zeroCount = 0;
	
	/**
	 * Leaves out _id, so an insert lets SQLite assign the row id and an update keeps the existing
	 * one.
	 */
	private static ContentValues toContentValues(LogEntry logEntry) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("appId", logEntry.getAppId());
		contentValues.put("packageId", logEntry.getPackageId());
		contentValues.put("packageName", logEntry
				.getPackageName());
		contentValues.put("show", logEntry.getShow());
		contentValues.put("click", logEntry.getClick());
		contentValues.put("download", logEntry.getDownload());
		contentValues.put("effectDown", logEntry.getEffectDown());
		contentValues.put("install", logEntry.getInstall());
		contentValues.put("uploadStatus",
				logEntry.getUploadStatus());
		return contentValues;
	}
	
	/**
	 * Reads each column by name; rowId comes from _id so callers can later update that exact row.
	 */
	private static LogEntry fromCursor(Cursor cursor) {
		LogEntry logEntry = new LogEntry();
		logEntry.setRowId(cursor.getInt(cursor
				.getColumnIndex("_id")));
		logEntry.setAppId(cursor.getInt(cursor
				.getColumnIndex("appId")));
		logEntry.setPackageId(cursor.getInt(cursor
				.getColumnIndex("packageId")));
		logEntry.setPackageName(cursor.getString(cursor
				.getColumnIndex("packageName")));
		logEntry.setShow(cursor
				.getInt(cursor.getColumnIndex("show")));
		logEntry.setClick(cursor
				.getInt(cursor.getColumnIndex("click")));
		logEntry.setDownload(cursor.getInt(cursor
				.getColumnIndex("download")));
		logEntry.setEffectDown(cursor.getInt(cursor
				.getColumnIndex("effectDown")));
		logEntry.setInstall(cursor.getInt(cursor
				.getColumnIndex("install")));
		logEntry.setUploadStatus(cursor.getInt(cursor
				.getColumnIndex("uploadStatus")));
		return logEntry;
	}
	
	/**
	 * 获得有下载记录且上传状态不为0的日志 返回值类型：List(每一个LogEntry都是一个单独的应用记录)
	 * */
	public synchronized static List<LogEntry> getPendingLogs(Context context) {
		// Rows are first narrowed in SQL to those with a nonzero effectDown or download, then
		// filtered here to a nonzero uploadStatus; a row with download 2 and uploadStatus 0 is
		// left out.
		List<LogEntry> logEntries = new LinkedList<LogEntry>();
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		String uploadConstraint = "effectDown<>? or download<>?";
		String[] selectionArgs = new String[] { zeroCount.toString(),
				zeroCount.toString() };
		Cursor cursor = db.query("log", // The table to query
				null, // The columns to return
				uploadConstraint, // The columns for the WHERE clause
				selectionArgs, // The values for the WHERE clause
				null, // don't group the rows
				null, // don't filter by row groups
				null); // The sort order
		// A null cursor gives an empty list rather than null.
		if (cursor == null)
			return logEntries;
		while (cursor.moveToNext()) {
			LogEntry logEntry = fromCursor(cursor);
			if (logEntry.getUploadStatus() != 0)
				logEntries.add(logEntry);
		}
		cursor.close();
		return logEntries;
	}
	
	public synchronized static void deleteIdle(Context context) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		// Removes rows whose effectDown and install are both zero, whatever their show, click or
		// download counts.
		String uploadConstraint = "effectDown=? and install=?";
		String[] selectionArgs = new String[] { zeroCount.toString(),
				zeroCount.toString() };
		db.delete("log", uploadConstraint, selectionArgs);
	}

	/**
	 * 通过packagename获取指定日志 返回值类型：LogEntry(最后一条匹配的记录)
	 **/
	public synchronized static LogEntry getByPackageName(Context context,
			String packageName) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		Cursor cursor = db.query("log", null, "packageName=?",
				new String[] { packageName }, null, null, null);
		if (cursor == null)
			return null;
		// Each pass overwrites logEntry, so with several rows for one package the result is the
		// last row the cursor returns; with no match it stays null.
		LogEntry logEntry = null;
		while (cursor.moveToNext()) {
			logEntry = fromCursor(cursor);
		}
		cursor.close();
		return logEntry;
	}

	/**
	 * 通过appid获取指定日志 返回值类型：LogEntry(最后一条匹配的记录)
	 **/
	public synchronized static LogEntry getByAppId(Context context, int appid) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		Cursor cursor = db.query("log", null,
				"appId=?",
				new String[] { String.valueOf(appid) }, null, null, null);
		if (cursor == null)
			return null;
		// As in getByPackageName, the last matching row wins and no match returns null.
		LogEntry logEntry = null;
		while (cursor.moveToNext()) {
			logEntry = fromCursor(cursor);
		}
		cursor.close();
		return logEntry;
	}

	/**
	 * 按包名记录动作：length为0时清零，大于1时直接设为length，否则加1；上传状态置0
	 **/
	public synchronized static void recordPackageAction(Context context,
			String packageName, int length, String action) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		String[] selectionArgs = new String[] { packageName };
		Cursor cursor = db.query("log", null, "packageName=?",
				selectionArgs, null, null, null);
		if (cursor == null)
			return;
		// Only rows already stored for the package are changed; if none match, nothing is
		// inserted.
		while (cursor.moveToNext()) {
			LogEntry logEntry = fromCursor(cursor);
			
			if (action.equals("show")) {
				// Example with stored show 4: length 1 gives 5, length 7 gives 7, length 0 gives
				// 0, and a negative length also falls to the plus-one branch and gives 5.
				if (length == 0) {
					logEntry.setShow(0);
				} else if (length > 1) {
					logEntry.setShow(length);			
				} else {
					logEntry.setShow(logEntry.getShow() + 1);
				}
			} else if (action.equals("click")) {
				if (length == 0) {
					logEntry.setClick(0);
				} else if (length > 1) {
					logEntry.setClick(length);			
				} else {
					logEntry.setClick(logEntry.getClick() + 1);
				}	
			} else if (action.equals("download")) {
				if (length == 0) {
					logEntry.setDownload(0);
				} else if (length > 1) {
					logEntry.setDownload(length);			
				} else {
					logEntry.setDownload(logEntry.getDownload() + 1);
				}		
			} else if (action.equals("effectDown")) {		
				if (length == 0) {
					logEntry.setEffectDown(0);
				} else if (length > 1) {
					logEntry.setEffectDown(length);			
				} else {
					logEntry.setEffectDown(logEntry.getEffectDown() + 1);
				}	
			} else if (action.equals("install")) {
				if (length == 0) {
					logEntry.setInstall(0);
				} else if (length > 1) {
					logEntry.setInstall(length);			
				} else {
					logEntry.setInstall(logEntry.getInstall() + 1);
				}	
			}
			// Status 0 is set even when action matches none of the five names, and each row is
			// written back under its own _id.
			logEntry.setUploadStatus(0);
			db.update("log", toContentValues(logEntry),
					"_id=?", new String[] { String.valueOf(logEntry.getRowId()) });
		}
		cursor.close();
	}

	// 按appId记录动作：已有记录时length>=1才覆盖，没有记录则插入；上传状态置1
	public synchronized static void recordAppAction(Context context, int appId,
			int length, int packageId, String packageName, String action) {
		String[] selectionArgs = new String[] { String.valueOf(appId) };
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);
		Cursor cursor = db.query("log", null, "appId=?",
				selectionArgs, null, null, null);
		if (cursor == null)
			return;
		// 已经创建过这个记录
		if (cursor.getCount() > 0) {
			// Each matching row is changed and written back with an update filtered by appId, so
			// every row with that appId receives the values.
			while (cursor.moveToNext()) {
				LogEntry logEntry = fromCursor(cursor);
				// packageName is filled only when the stored one is null, and packageId only when
				// the stored one is -1 and the caller passed a value other than -1, so earlier
				// values are kept.
				if (logEntry.getPackageName() == null) {
					logEntry.setPackageName(packageName);
				}
				if (packageId != -1 && logEntry.getPackageId() == -1) {
					logEntry.setPackageId(packageId);
				}	
				if (action.equals("show")) {
					// Example with stored show 3: length 0 keeps 3 and length 9 sets 9. Unlike
					// recordPackageAction, length 1 sets the count to 1 rather than adding one.
					logEntry.setShow(length >= 1 ? length : logEntry.getShow());
				} else if (action.equals("click")) {
					logEntry.setClick(length >= 1 ? length : logEntry.getClick());			
				} else if (action.equals("download")) {
					logEntry.setDownload(length >= 1 ? length : logEntry.getDownload());		
				} else if (action.equals("effectDown")) {		
					logEntry.setEffectDown(length >= 1 ? length : logEntry.getEffectDown());		
				} else if (action.equals("install")) {
					logEntry.setInstall(length >= 1 ? length : logEntry.getInstall());		
				}
				// Status 1 lets getPendingLogs return the row, provided download or effectDown is
				// nonzero.
				logEntry.setUploadStatus(1);
				db.update("log", toContentValues(logEntry),
						"appId=?", selectionArgs);
			}
		}
		// 初始化记录
		else {
			// A new row stores length as given, so 0 or a negative value is kept unchanged; the
			// other counters stay at the constructor's 0.
			LogEntry logEntry = new LogEntry();
			
			if (action.equals("show")) {
				logEntry.setShow(length);
			} else if (action.equals("click")) {
				logEntry.setClick(length);
			} else if (action.equals("download")) {
				logEntry.setDownload(length);
			} else if (action.equals("effectDown")) {
				logEntry.setEffectDown(length);
			} else if (action.equals("install")) {
				logEntry.setInstall(length);
			}	
			
			if (logEntry.getPackageName() == null) {
				logEntry.setPackageName(packageName);
			}
			if (packageId != -1 && logEntry.getPackageId() == -1) {
				logEntry.setPackageId(packageId);
			}
			logEntry.setAppId(appId);
			logEntry.setUploadStatus(1);
			// The inserted row gets a new _id because toContentValues carries none.
			db.insert("log", null, toContentValues(logEntry));
		}
		cursor.close();
	}	
	
	// 按appId计数：已有记录时对应动作加1，没有记录则插入一条计数为1的记录
	public synchronized static void recordAppCount(Context context, int packageId, int appId, String packageName, String action) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context);		
		String[] selectionArgs = new String[] { String.valueOf(appId) };
		Cursor cursor = db.query("log", null, "appId=?", selectionArgs, null, null, null);
		if (cursor == null)
			return;
		// 已经创建过这个记录
		if (cursor.getCount() > 0) {
			// Adds exactly one to the named counter, while uploadStatus and the package fields are
			// written back unchanged.
			while (cursor.moveToNext()) {
				LogEntry logEntry = fromCursor(cursor);	
				if (action.equals("show")) {
					logEntry.setShow(logEntry.getShow() + 1);
				} else if (action.equals("click")) {
					logEntry.setClick(logEntry.getClick() + 1);			
				} else if (action.equals("download")) {
					logEntry.setDownload(logEntry.getDownload() + 1);		
				} else if (action.equals("effectDown")) {		
					logEntry.setEffectDown(logEntry.getEffectDown() + 1);		
				} else if (action.equals("install")) {
					logEntry.setInstall(logEntry.getInstall() + 1);		
				}
				db.update("log", toContentValues(logEntry),
						"appId=?", selectionArgs);
			}
		}
		// 初始化记录
		else {
			// A new row counts the action once and keeps the constructor's uploadStatus of 1;
			// packageId is stored even when it is -1.
			LogEntry logEntry = new LogEntry();
			logEntry.setAppId(appId);
			logEntry.setPackageId(packageId);
			logEntry.setPackageName(packageName);
			if (action.equals("show")) {
				logEntry.setShow(1);
			} else if (action.equals("click")) {
				logEntry.setClick(1);
			} else if (action.equals("download")) {
				logEntry.setDownload(1);
			} else if (action.equals("effectDown")) {
				logEntry.setEffectDown(1);
			} else if (action.equals("install")) {
				logEntry.setInstall(1);
			}
			db.insert("log", null, toContentValues(logEntry));
		}
		cursor.close();
	}
}
