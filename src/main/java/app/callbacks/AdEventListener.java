/*
 * Relays full-screen ad lifecycle events for one host screen into logging and, on the two closing
 * events, host cleanup. The integer kind picks the type owner is cast to: 0 AboutUsFragment, 1
 * OcrHistoryFragment, 2 FavouriteFragment, 3 HistoryFragment, 4 MeaningWordActivity, and any other
 * value QuizFragment. Click, impression and show events write the same debug line under the
 * "Arabic : " tag whatever kind is. Dismissal and show failure run the same cleanup per kind and
 * differ only in log level, debug versus error.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.characterocr.OcrHistoryFragment;
import com.teltator.arabicdictionary.ui.favourite.FavouriteFragment;
import com.teltator.arabicdictionary.ui.history.HistoryFragment;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

/**
 * Full-screen ad callback; {@code kind} selects which screen
 * {@code owner} is. On dismiss or failure to show, the screen's ad
 * is cleared and the screen is closed.
 */
public final class AdEventListener extends FullScreenContentCallback {
    /**
     * Host selector; only 0 to 4 are matched explicitly, so every other value, negative ones
     * included, means QuizFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the type kind selects, or the casts in the dismiss and failure
     * handlers throw ClassCastException.
     */
    public final Object owner;

    /**
     * Nothing is checked here; a mismatched kind and owner pair fails only when a closing event
     * arrives.
     */
    public AdEventListener(int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        // All six branches log the same text, so kind has no effect on this event.
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        } else if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        } else if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        } else if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        } else if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        } else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was clicked.");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object owner = this.owner;
        // Both fields were copied to locals first; each branch casts owner, clears its ad field,
        // then closes the screen.
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            AboutUsFragment fragment = (AboutUsFragment)owner;
            // The field is cleared before the pop, so the spent ad is dropped even if the screen
            // cannot be closed.
            fragment.interstitialAd = null;
            // requireActivity throws IllegalStateException when the fragment is detached;
            // popBackStack is asynchronous and removes the top entry of the activity's back stack,
            // which need not be this fragment's.
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            OcrHistoryFragment fragment = (OcrHistoryFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            FavouriteFragment fragment = (FavouriteFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            HistoryFragment fragment = (HistoryFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            // The activity host stores its ad in adHelper rather than interstitialAd and closes
            // itself with finish instead of a back-stack pop.
            MeaningWordActivity activity = (MeaningWordActivity)owner;
            activity.adHelper = null;
            activity.finish();
        } else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad dismissed fullscreen content.");
            QuizFragment fragment = (QuizFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        Object owner = this.owner;
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            AboutUsFragment fragment = (AboutUsFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            OcrHistoryFragment fragment = (OcrHistoryFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            FavouriteFragment fragment = (FavouriteFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            HistoryFragment fragment = (HistoryFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        } else if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            MeaningWordActivity activity = (MeaningWordActivity)owner;
            activity.adHelper = null;
            // finish ends the whole activity, matching what the dismissal path does for kind 4.
            activity.finish();
        } else {
            String LOG_PREFIX = "Arabic : ";
            Log.e(LOG_PREFIX, "Ad failed to show fullscreen content.");
            QuizFragment fragment = (QuizFragment)owner;
            fragment.interstitialAd = null;
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onAdImpression() {
        // Identical debug log for every kind; no host state is touched.
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        } else if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        } else if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        } else if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        } else if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        } else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad recorded an impression.");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Logs only; the ad field stays set while the ad is on screen and is cleared later by the
        // dismiss or failure handler.
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        } else if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        } else if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        } else if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        } else if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        } else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad showed fullscreen content.");
        }
    }
}
