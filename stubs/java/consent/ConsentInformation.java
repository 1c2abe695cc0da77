// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

import consentexec.ConsentHelper;

/** The user's consent status: 0 unknown until a request answers, then 3 (not required); no form is available. */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean started;
    public final ConsentHelper helper = new ConsentHelper(this);
    public volatile int consentStatus;
    public volatile boolean formAvailable;

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    /** Told when a consent-information request has answered. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when a consent-information request has failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
