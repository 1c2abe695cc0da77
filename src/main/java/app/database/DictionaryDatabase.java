/*
 * Ships a prebuilt SQLite dictionary in the app's assets, keeps a copy of it in the app's database
 * folder, and runs word lookups and favourite and history updates against its table dict_arabic.
 * The constructor decides when to copy. It probes the database file and compares the installed
 * version code with the one saved under the preference key "db". Every static method works through
 * the shared static handle, so that handle has to be open before any of them runs. Returned
 * cursors belong to the caller, who closes them.
 */
package app.database;

import ui.ViewUtils;
import checks.NullChecks;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DictionaryDatabase {
    /**
     * Shared across all instances; the constructor's probe uses a separate local handle rather
     * than this one.
     */
    public static SQLiteDatabase database;
    public final Context context;

    public DictionaryDatabase(Context context) {
        this.context = context;
        PackageInfo packageInfo = null;
        try {
            Context appContext = ViewUtils.appContext;
            // The package name comes from the shared app context, which must be set before
            // construction; otherwise NullChecks raises an uninitialized-property error naming it.
            if (appContext == null) {
                NullChecks.throwUninitializedPropertyAccessException("myContext");
                throw null;
            }
            packageInfo = context.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure leaves packageInfo null, and the check below then rejects it.
            e.printStackTrace();
        }
        NullChecks.checkNotNull(packageInfo);
        int versionCode = packageInfo.versionCode;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Holds the version code saved after the last successful copy, or 0 when nothing has been
        // copied yet.
        int savedVersion = preferences.getInt("db", 0);
        SQLiteDatabase existing = null;
        try {
            System.out.println((Object) ("PATH : " + this.context.getDatabasePath("dict_arabic.sqlite")));
            // Opening read-write only probes whether a usable file exists; a missing or unreadable
            // file throws and leaves existing null.
            existing = SQLiteDatabase.openDatabase(this.context.getDatabasePath("dict_arabic.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (existing != null) {
            // The probe handle is closed at once, because queries go through the static handle
            // instead.
            existing.close();
        }
        // Copy the bundled database when it is missing or the app version changed
        if (existing == null || versionCode != savedVersion) {
            // For example, a fresh install with version code 12 finds no file and copies. A later
            // start at 12 skips the copy. An update to 13 sees that 13 differs from 12 and copies
            // again, which replaces the file along with any favourite and history marks stored in
            // it.
            try {
                copyDatabaseFromAssets();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
                // The version is saved only after the copy succeeds, so an IOException keeps the
                // old value and the copy is tried again on the next construction.
                editor.putInt("db", versionCode);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Cursor getFavorites() {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        String[] columns = {"id", "arabic_word", "arabic_meaning"};
        // Favourites are rows with arabic_fav set to 1, returned in ascending order of their
        // arabic_history value.
        Cursor cursor = db.query("dict_arabic", columns, "arabic_fav='1' ", null, null, null, "arabic_history");
        if (cursor != null) {
            int count = cursor.getCount();
            System.out.println(count);
            // The cursor is moved to its first row before it is returned, so a caller can read the
            // first favourite at once.
            cursor.moveToFirst();
        }
        return cursor;
    }

    public static Cursor getHistory() {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        String[] columns = {"id", "arabic_word", "arabic_meaning"};
        // History holds the rows whose lookup count arabic_history is above zero, ordered by that
        // count from lowest to highest.
        Cursor cursor = db.query("dict_arabic", columns, "arabic_history>'0' ", null, null, null, "arabic_history");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public static Cursor getWordById(String id) {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        // The id is bound as an argument rather than written into the SQL text.
        Cursor cursor = db.rawQuery("select * from dict_arabic where id = ?", new String[]{String.valueOf(id)});
        NullChecks.checkNotNullExpressionValue("rawQuery(...)", cursor);
        // With no match, the cursor stays before the first row, so callers check getCount before
        // reading.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public static Cursor getAllWords() {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        // The rowid is aliased as _id, the column name that Android's CursorAdapter requires.
        String[] columns = {"rowid _id", "id", "arabic_word", "arabic_meaning", "arabic_fav"};
        Cursor cursor = db.query("dict_arabic", columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public static void addFavorite(String id) {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        String[] columns = {"id", "arabic_word", "arabic_meaning", "arabic_fav"};
        Cursor cursor = db.query("dict_arabic", columns, "id=?", new String[]{String.valueOf(id)}, null, null, null);
        cursor.moveToFirst();
        ContentValues contentValues = new ContentValues();
        contentValues.put("arabic_fav", 1);
        // Only this update changes data; if no row has this id, nothing changes.
        db.update("dict_arabic", contentValues, "id = ?", new String[]{String.valueOf(id)});
        cursor.close();
    }

    /**
     * Does the same lookup and update as addFavorite, but writes 0 instead of 1.
     */
    public static void removeFavorite(String id) {
        SQLiteDatabase db = database;
        NullChecks.checkNotNull(db);
        String[] columns = {"id", "arabic_word", "arabic_meaning", "arabic_fav"};
        Cursor cursor = db.query("dict_arabic", columns, "id=?", new String[]{String.valueOf(id)}, null, null, null);
        cursor.moveToFirst();
        ContentValues contentValues = new ContentValues();
        contentValues.put("arabic_fav", 0);
        db.update("dict_arabic", contentValues, "id = ?", new String[]{String.valueOf(id)});
        cursor.close();
    }

    /**
     * Sets arabic_fav back to 0 on every favourite.
     */
    public static void clearFavorites() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("arabic_fav", 0);
        database.update("dict_arabic", contentValues, "arabic_fav = ?", new String[]{"1"});
    }

    /**
     * Sets the lookup count arabic_history back to 0 on every looked-up word.
     */
    public static void clearHistory() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("arabic_history", 0);
        database.update("dict_arabic", contentValues, "arabic_history > ?", new String[]{"0"});
    }

    public final void copyDatabaseFromAssets() throws IOException {
        // Creates the database folder first, because it may not exist yet when no database has
        // been opened before.
        this.context.getDatabasePath("dict_arabic.sqlite").getParentFile().mkdirs();
        InputStream inputStream = this.context.getAssets().open("dict_arabic.sqlite");
        NullChecks.checkNotNullExpressionValue("open(...)", inputStream);
        // Replaces any existing file completely. Both streams are closed on every way out.
        try (InputStream input = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(this.context.getDatabasePath("dict_arabic.sqlite"))) {
            byte[] chunk = new byte[1024];
            while (true) {
                // read returns -1 at the end of the asset; the loop also stops on 0, flushing
                // before it returns.
                int read = inputStream.read(chunk);
                if (read <= 0) {
                    fileOutputStream.flush();
                    return;
                }
                // Only the bytes actually read are written, so a short final chunk is not padded.
                fileOutputStream.write(chunk, 0, read);
            }
        }
    }
}
