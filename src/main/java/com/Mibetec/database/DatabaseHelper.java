/*
 * Lazily opens a single SQLite database file on external storage, hands it out, and reopens it
 * whenever it has been closed; synchronized so concurrent callers share one handle.
 */
package com.Mibetec.database;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.Mibetec.application.GameTables;

public class DatabaseHelper {
	private SQLiteDatabase database = null;

	public synchronized SQLiteDatabase getDatabase() {
		String sdcardDir;
		if (database == null || !database.isOpen()) {
			sdcardDir = Environment.getExternalStorageDirectory().getPath();
			// The path is the external storage root plus GameTables.databasePath, for example
			// <root>/MibeTec/<package>/dota2.db. openOrCreateDatabase creates an empty file if
			// none exists there.
			database = SQLiteDatabase.openOrCreateDatabase(sdcardDir
					+ GameTables.databasePath, null);
		}
		return database;
	}
}
