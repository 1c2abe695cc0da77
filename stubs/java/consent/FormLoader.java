// Stand-in for the User Messaging Platform consent SDK (not available here): consent is never required and no form exists.
package consent;

import android.os.Handler;
import android.os.Looper;

/** Loads consent forms on the main thread; its listeners. */
public final class FormLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FormLoader() {
    }

    /** Told when a consent form has loaded. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** Told when a consent form could not be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onFailure(FormError error);
    }
}
