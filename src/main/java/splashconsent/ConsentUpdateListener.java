/*
 * Handles three callbacks. A successful update asks the activity to load the form only when one is
 * available. A failed update is only logged. A loaded form starts the splash countdown. When no
 * form is available or the update fails, this listener never calls startCountdown.
 */
package splashconsent;

import android.util.Log;

import com.teltator.arabicdictionary.splash.SplashActivity;

import consent.ConsentForm;
import consent.ConsentInformation;
import consent.FormError;
import consent.FormLoader;

/**
 * The splash screen's consent listener: for the consent-information request (answer or failure)
 * and for a loaded consent form. The countdown to MainActivity is already running, so only a form
 * that is available is loaded.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, FormLoader.OnConsentFormLoadSuccessListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Reads the activity's consentInformation field, which must be set before the update
        // answers.
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // Logged only; the splash is not told of the failure.
        Log.w("Rowan==>", error.getMessage());
    }

    /** A loaded form ends the wait for consent: the splash goes on to MainActivity. */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // The form itself is not shown here; having it loaded is enough to start the countdown.
        activity.startCountdown();
    }
}
