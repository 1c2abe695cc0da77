/*
 * Keeps notification entries in a local SQLite table, notification_store, one row per entry with a
 * word, its meaning and a time text. The open helper creates the table on first use. Reads go
 * through getNotifications, which also fills the shared AppConstants id and word lists as it walks
 * the rows.
 */
package app.database;

import config.AppConstants;
import checks.NullChecks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class NotificationDatabase extends SQLiteOpenHelper {
    public NotificationDatabase(Context context) {
        super(context, "Notification_data", null, 1);
        NullChecks.checkNotNullParameter("context", context);
    }

    public final Cursor getNotifications() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            NullChecks.checkNotNull(readableDatabase);
            String[] columns = {"rowid _id", "id", "word", "meaning", "datetime"};
            // Returns the newest entries first, by descending id.
            Cursor queried = readableDatabase.query("notification_store", columns, null, null, null, null, "id DESC");
            NullChecks.checkNotNull(queried);
            cursor = queried;
            cursor.moveToFirst();
            do {
                // Each call appends to these shared lists and nothing here clears them, so
                // repeated calls add the same entries again.
                AppConstants.notificationIds.add(cursor.getString(cursor.getColumnIndex("id")));
                AppConstants.notificationWords.add(cursor.getString(cursor.getColumnIndex("word")));
                Log.d("nepali: date", cursor.getString(cursor.getColumnIndex("datetime")));
                Log.d("nepali: word", cursor.getString(cursor.getColumnIndex("word")));
                Log.d("nepali: meaning", cursor.getString(cursor.getColumnIndex("meaning")));
            } while (cursor.moveToNext());
            // The returned cursor is left past the last row, so callers must move it before
            // reading.
            return cursor;
        } catch (Exception e) {
            // An empty table makes the first getString fail. That failure, like any other error,
            // returns the cursor as it stands, or null if the query itself failed.
            return cursor;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        NullChecks.checkNotNull(database);
        database.execSQL("CREATE TABLE notification_store (id INTEGER PRIMARY KEY, word TEXT,meaning TEXT,datetime VARCHAR)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        NullChecks.checkNotNull(database);
        // A version change discards all stored notifications and rebuilds the table.
        database.execSQL("DROP TABLE IF EXISTS notification_store");
        onCreate(database);
    }
}
