package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener whose error callback does nothing.
 */
public final class EmptyAdCallback extends AdListener {

    /**
     * A failed load is neither logged nor retried and leaves no state behind.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // intentionally empty
    }
}
