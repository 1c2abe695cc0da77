/*
 * Shows one text row per cursor row, choosing the layout by the columns the cursor has. Rows with
 * arabic_word can be tapped and open the word screen, and the other rows show only the word
 * column. The chosen id reaches the word screen through a shared static, because the intent
 * carries no extras.
 */
package words;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;

import config.AppConstants;

/**
 * Word lists over a cursor: favourites and history (dictionary rows, a tap opens the word) and the
 * past words of the day (notification rows, column "word"). The cursors need no _id column.
 */
public final class WordCursorAdapter extends BaseAdapter {
    private final Cursor cursor;
    public String searchText;
    public SharedPreferences mPref;

    public WordCursorAdapter(Context context, Cursor cursor) {
        this(context, cursor, 0);
    }

    public WordCursorAdapter(Context context, Cursor cursor, int flags) {
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        // A null cursor counts as an empty list.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the same cursor object moved to the row, so a later move changes what the caller
        // holds.
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        cursor.moveToPosition(position);
        // getColumnIndex returns -1 when the column is absent, which picks the plain layout;
        // getColumnIndexOrThrow then requires a word column.
        int word = cursor.getColumnIndex("arabic_word");
        if (word < 0) {
            view.setText(cursor.getString(cursor.getColumnIndexOrThrow("word")));
            return view;
        }
        // The id is read now, outside the listener, because by the time the row is tapped the
        // cursor will have moved to other rows.
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        view.setText(cursor.getString(word));
        view.setOnClickListener(v -> {
            AppConstants.selectedWordId = id;
            v.getContext().startActivity(new Intent(v.getContext(), MeaningWordActivity.class));
        });
        return view;
    }
}
