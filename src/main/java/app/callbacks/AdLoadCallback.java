/*
 * Routes the result of an interstitial load request into a field on one of six host screens. As in
 * AdEventListener, kind picks owner's type: 0 AboutUsFragment, 1 OcrHistoryFragment, 2
 * FavouriteFragment, 3 HistoryFragment, 4 MeaningWordActivity, any other value QuizFragment.
 * Success passes through onAdLoaded(Object), which casts the result and hands it to the typed
 * overload that stores it; failure logs the error text and nulls that same field.
 */
package app.callbacks;

import com.google.android.gms.ads.LoadAdError;

import interstitial.AlertHelper;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.characterocr.OcrHistoryFragment;
import com.teltator.arabicdictionary.ui.favourite.FavouriteFragment;
import com.teltator.arabicdictionary.ui.history.HistoryFragment;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

/**
 * Ad load callback shared by several screens; {@code kind} selects
 * which screen {@code owner} is and which of its fields receives the ad.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Not range-checked; any value besides 0 to 4 selects QuizFragment.
     */
    public final int kind;
    /**
     * Must match kind, since every callback casts it and a mismatch throws ClassCastException.
     */
    public final Object owner;

    public AdLoadCallback(int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int kind = this.kind;
        Object owner = this.owner;
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            // The error is written at debug level via its toString, not at error level.
            Log.d(LOG_PREFIX, error.toString());
            ((AboutUsFragment)owner).interstitialAd = null;
            return;
        }
        if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, error.toString());
            ((OcrHistoryFragment)owner).interstitialAd = null;
            return;
        }
        if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, error.toString());
            ((FavouriteFragment)owner).interstitialAd = null;
            return;
        }
        if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, error.toString());
            ((HistoryFragment)owner).interstitialAd = null;
            return;
        }
        if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, error.toString());
            ((MeaningWordActivity)owner).adHelper = null;
            return;
        }
        else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, error.toString());
            ((QuizFragment)owner).interstitialAd = null;
            return;
        }
    }

    /**
     * Every kind forwards identically; the cast fails if the loaded object is not an AlertHelper.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        // The cast gives each call the static type AlertHelper, so Java resolves it to the typed
        // overload below rather than back to this method, and there is no recursion.
        switch(kind) {
            case 0:
                onAdLoaded((AlertHelper) ad);
                return;
            case 1:
                onAdLoaded((AlertHelper) ad);
                return;
            case 2:
                onAdLoaded((AlertHelper) ad);
                return;
            case 3:
                onAdLoaded((AlertHelper) ad);
                return;
            case 4:
                onAdLoaded((AlertHelper) ad);
                return;
            default:
                onAdLoaded((AlertHelper) ad);
                return;
        }
    }

    /**
     * Stores the loaded ad in the owner's field: adHelper in MeaningWordActivity, interstitialAd in
     * the rest. These are the fields onAdFailedToLoad and AdEventListener clear.
     */
    public final void onAdLoaded(AlertHelper ad) {
        // Fields are read into locals once; each branch logs, casts owner, assigns and returns.
        int kind = this.kind;
        Object owner = this.owner;
        if(kind == 0) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((AboutUsFragment)owner).interstitialAd = ad;
            return;
        }
        if(kind == 1) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((OcrHistoryFragment)owner).interstitialAd = ad;
            return;
        }
        if(kind == 2) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((FavouriteFragment)owner).interstitialAd = ad;
            return;
        }
        if(kind == 3) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((HistoryFragment)owner).interstitialAd = ad;
            return;
        }
        if(kind == 4) {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((MeaningWordActivity)owner).adHelper = ad;
            return;
        }
        else {
            String LOG_PREFIX = "Arabic : ";
            Log.d(LOG_PREFIX, "Ad was loaded.");
            ((QuizFragment)owner).interstitialAd = ad;
            return;
        }
    }
}
