/*
 * Runs on the main looper, so the word list is rebuilt on the UI thread even when the message is
 * sent from another thread.
 */
package compat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltator.arabicdictionary.ui.home.HomeFragment;

import homescreen.HomeListAdapter;

/** The home screen's handler: message 0 rebinds the word list to the fragment's cursor. */
public final class ResultHandler extends Handler {
    private final HomeFragment fragment;

    public ResultHandler(HomeFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other message number is ignored. The fragment's cursor must be ready before message
        // 0 is sent.
        if (message.what == 0) {
            fragment.adapter = new HomeListAdapter(fragment.requireActivity(), fragment.cursor);
            fragment.lst_word.setAdapter(fragment.adapter);
        }
    }
}
