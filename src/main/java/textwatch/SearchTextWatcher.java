/*
 * Only afterTextChanged acts. It posts a ViewActionRunnable with code 3 to the fragment's
 * listHandler, so the search runs later on that handler rather than inside the text callback.
 * Every edit posts its own runnable, and queued ones run in order.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltator.arabicdictionary.ui.home.HomeFragment;

import app.backpress.ViewActionRunnable;

/** The home search box's watcher: each change posts the prefix search (ViewActionRunnable's default case). */
public final class SearchTextWatcher implements TextWatcher {
    private final HomeFragment fragment;

    /** kind 2 is the home search box, the only one. */
    public SearchTextWatcher(int kind, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The edited text is not passed along; the runnable gets only the fragment.
        fragment.listHandler.post(new ViewActionRunnable(3, fragment));
    }
}
