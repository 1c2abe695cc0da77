/*
 * A CursorAdapter that shows each row's arabic_word in a single-text row. On a tap, it stores the
 * row's id in AppConstants.selectedWordId before opening the meaning screen.
 */
package homescreen;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;

import config.AppConstants;

/** The home word list: one row a word; a tap opens the word in MeaningWordActivity. */
public final class HomeListAdapter extends CursorAdapter {

    public HomeListAdapter(Context context, Cursor cursor) {
        // Flags 0 means no automatic requery and no content observer, so the list changes only
        // when a new cursor is given.
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Read now, while the cursor sits on this row; the click runs later, when the cursor may
        // be on another row.
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        ((TextView) view).setText(cursor.getString(cursor.getColumnIndexOrThrow("arabic_word")));
        view.setOnClickListener(v -> {
            AppConstants.selectedWordId = id;
            context.startActivity(new Intent(context, MeaningWordActivity.class));
        });
    }
}
