/*
 * One listener class serves four buttons, chosen by kind. Each click reads the word and meaning
 * straight from the screen's text views, so copy and share send what is shown. Favourite toggling
 * relies on the activity's fav flag matching the stored state.
 */
package wordscreen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;

import app.database.DictionaryDatabase;
import config.AppConstants;

/** The word screen's buttons: 0 toggles the favourite, 1 copies, 2 speaks the word, 3 shares. */
public final class WordActionListener implements View.OnClickListener {
    private final MeaningWordActivity activity;
    private final int kind;

    public WordActionListener(MeaningWordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String word = activity.tvword.getText().toString();
        String text = word + "\n" + activity.tvmeaning.getText();
        switch (kind) {
            case 0:
                // fav picks the branch and is flipped only after the database write and the icon
                // change, so it keeps matching what the star shows.
                if (activity.fav) {
                    DictionaryDatabase.removeFavorite(AppConstants.selectedWordId);
                    activity.fb.setBackgroundResource(R.drawable.star1);
                } else {
                    DictionaryDatabase.addFavorite(AppConstants.selectedWordId);
                    activity.fb.setBackgroundResource(R.drawable.star2);
                }
                activity.fav = !activity.fav;
                return;
            case 1:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The word is only the clip's label; the copied text is the word, a newline, then
                // the meaning.
                clipboard.setPrimaryClip(ClipData.newPlainText(word, text));
                return;
            case 2:
                activity.speak(word);
                return;
            // Any kind other than 0 to 2 shares, with the send intent wrapped in a chooser.
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
