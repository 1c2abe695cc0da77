/*
 * Handles the home screen's two buttons by kind: 0 starts speech recognition for a search word,
 * and any other kind empties the search box.
 */
package homescreen;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.teltator.arabicdictionary.ui.home.HomeFragment;

/** The home buttons: 0 the mic asks a speech recognizer for a word, 1 clears the search box. */
public final class HomeClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The recognised words come back in HomeFragment.onActivityResult.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The free-form model lets the recognizer accept any phrase rather than short
            // commands.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // SPEECH_REQUEST_CODE lets the fragment tell this result apart from other results it
            // receives.
            fragment.startActivityForResult(intent, fragment.SPEECH_REQUEST_CODE);
            return;
        }
        fragment.search_ET.setText("");
    }
}
