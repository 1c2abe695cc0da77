// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

/** Loads one consent form. */
public final class ConsentServiceHolder {
    private final ConsentForm form;

    public ConsentServiceHolder(ConsentForm form) {
        this.form = form;
    }

    public void load(FormLoader.OnConsentFormLoadSuccessListener onLoaded, FormLoader.OnConsentFormLoadFailureListener onFailure) {
        if (form == null) {
            onFailure.onFailure(new FormError("No available form can be built.", 3));
        } else {
            onLoaded.onConsentFormLoadSuccess(form);
        }
    }
}
