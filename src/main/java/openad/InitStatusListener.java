/*
 * Logs one debug line once the ad SDK reports initialisation; the status is not inspected.
 */
package openad;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when the ad SDK has initialised; {@code kind} says which screen asked, and is only logged. */
public final class InitStatusListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitStatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // For example, kind 2 logs "Ads initialised (2)".
        Log.d("Arabic : ", "Ads initialised (" + kind + ")");
    }
}
