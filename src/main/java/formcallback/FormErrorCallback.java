/*
 * Logs the message of a failed consent-form load as a warning; nothing else happens on failure.
 */
package formcallback;

import android.util.Log;

import consent.FormError;
import consent.FormLoader;

/** Told when the splash screen's consent form could not be loaded: the error is logged. */
public final class FormErrorCallback implements FormLoader.OnConsentFormLoadFailureListener {

    @Override
    public final void onFailure(FormError error) {
        Log.w("Rowan==>", error.getMessage());
    }
}
