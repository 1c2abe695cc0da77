/*
 * Builds a plain Dialog from the dialog_language layout, sets its title and fills a ListView with
 * the language names, leaving the radio buttons in contentView for the caller. The settings
 * cancelable and selectListener are public fields read only in show, so a caller assigns them
 * after construction and before show. Changing them after show has no effect until show is called
 * again.
 */
package ocrscreen;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.teltator.arabicdictionary.R;

import java.util.List;

/**
 * The dialog that asks the language of an image's text: three recent languages as radio buttons
 * (the caller sets them up through contentView) and the list of all languages, whose taps go to
 * selectListener.
 */
public final class LanguageDialog {
    public final Dialog dialog;
    public final View contentView;
    public final ListView languageList;
    public boolean cancelable = true;
    public AdapterView.OnItemClickListener selectListener;

    public LanguageDialog(Activity activity, List<String> languageNames, String title) {
        // Inflated with no parent because the view is handed to the Dialog below, which attaches
        // it.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null);
        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
        languageList = contentView.findViewById(R.id.language_list);
        // Rows keep the order of languageNames, so a tapped position is an index into that list
        // and into any list kept in the same order.
        languageList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, languageNames));
        dialog = new Dialog(activity);
        dialog.setContentView(contentView);
    }

    public void show() {
        dialog.setCancelable(cancelable);
        // A null selectListener leaves the rows without any tap action.
        languageList.setOnItemClickListener(selectListener);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
