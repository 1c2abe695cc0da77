/*
 * Both buttons read the Arabic word from the screen at click time. Kind 0 passes it to speakText.
 * Any other kind shares the word and its translation, on two lines, as plain text through
 * ACTION_SEND.
 */
package wordoftheday;

import android.content.Intent;
import android.view.View;

import com.teltator.arabicdictionary.ui.wordoftheday.WordOfTheDayActivity;

/** The word of the day's buttons: 0 speaks the word, 1 shares the word and its meaning. */
public final class ActionClickListener implements View.OnClickListener {
    private final WordOfTheDayActivity activity;
    private final int kind;

    public ActionClickListener(WordOfTheDayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String word = activity.getArabicTextView().getText().toString();
        if (kind == 0) {
            activity.speakText(word);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The word on the first line and the translation's current text on the second.
        intent.putExtra(Intent.EXTRA_TEXT, word + "\n" + activity.getTranslationTextView().getText());
        // The chooser makes the system ask for the target app each time rather than using a
        // remembered default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
