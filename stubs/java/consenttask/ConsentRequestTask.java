// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consenttask;

import android.app.Activity;

import consent.ConsentInformation;
import consentexec.ConsentHelper;
import consentrequest.ConsentRequestParams;

/** One consent-information request: it answers "consent not required", with no form available. */
public final class ConsentRequestTask implements Runnable {
    private final ConsentHelper helper;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentRequestTask(ConsentHelper helper, Activity activity, ConsentRequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.helper = helper;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        helper.information.formAvailable = false;
        // This answers at once, asks no server and ignores the activity, the params and the
        // failure listener. In the UMP SDK, status 3 is ConsentStatus.OBTAINED.
        helper.information.consentStatus = 3;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
