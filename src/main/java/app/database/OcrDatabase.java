/*
 * Stores OCR results in the SQLite table ocr_store, one row per scan. Each row holds the source
 * and target language, the source and target text, the image bytes and a time text. getOcrRecords
 * reads every row, newest first, into OcrRecord objects. The open helper creates the table on
 * first use and, when the version changes, rebuilds it and loses its rows.
 */
package app.database;

import model.OcrRecord;
import checks.NullChecks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public final class OcrDatabase extends SQLiteOpenHelper {
    public OcrDatabase(Context context) {
        super(context, "ocr_data", null, 1);
        NullChecks.checkNotNullParameter("context", context);
    }

    public final ArrayList getOcrRecords() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList list = null;
        Cursor cursor = null;
        try {
            // The list is created before anything that can fail, so the catch below can return it.
            list = new ArrayList();
            NullChecks.checkNotNull(readableDatabase);
            cursor = readableDatabase.rawQuery("SELECT * FROM ocr_store ORDER BY id DESC", null);
            NullChecks.checkNotNull(cursor);
            cursor.moveToFirst();
            do {
                // Columns are read by position, matching the column order in the CREATE TABLE
                // below; reordering that statement would shift every field read here.
                String id = cursor.getString(0);
                // A null in any column fails its check, and the read ends through the catch with
                // the records gathered so far.
                NullChecks.checkNotNullExpressionValue("getString(...)", id);
                String sourceLanguage = cursor.getString(1);
                NullChecks.checkNotNullExpressionValue("getString(...)", sourceLanguage);
                String sourceText = cursor.getString(2);
                NullChecks.checkNotNullExpressionValue("getString(...)", sourceText);
                String targetLanguage = cursor.getString(3);
                NullChecks.checkNotNullExpressionValue("getString(...)", targetLanguage);
                String targetText = cursor.getString(4);
                NullChecks.checkNotNullExpressionValue("getString(...)", targetText);
                byte[] image = cursor.getBlob(5);
                NullChecks.checkNotNullExpressionValue("getBlob(...)", image);
                String datetime = cursor.getString(6);
                NullChecks.checkNotNullExpressionValue("getString(...)", datetime);
                Log.d("nepali: ID_COL", id);
                Log.d("nepali: word", sourceText);
                Log.d("nepali: meaning", image.toString());
                // The record takes the seven values in table order.
                list.add(new OcrRecord(id, sourceLanguage, sourceText, targetLanguage, targetText, image, datetime));
            } while (cursor.moveToNext());
            cursor.close();
            Log.d("nepali: size", String.valueOf(list.size()));
            return list;
        } catch (Exception e) {
            // Any failure, including an empty table, returns the records collected up to that
            // point, and the cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
            if (list != null) {
                return list;
            }
            NullChecks.throwUninitializedPropertyAccessException("list_data");
            throw null;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        NullChecks.checkNotNull(database);
        database.execSQL("CREATE TABLE ocr_store (id INTEGER PRIMARY KEY, source_language VARCHAR,sourcetext VARCHAR,target_language VARCHAR,targettext VARCHAR,image BLOB,datetime VARCHAR)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        NullChecks.checkNotNull(database);
        database.execSQL("DROP TABLE IF EXISTS ocr_store");
        onCreate(database);
    }
}
