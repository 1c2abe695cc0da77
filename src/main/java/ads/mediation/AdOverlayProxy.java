/*
 * Binder proxy for the ad overlay, fixed to the IAdOverlay descriptor with version 0.
 */
package ads.mediation;

import android.os.IBinder;

public final class AdOverlayProxy extends RemoteBinderProxy implements AdOverlayApi {

    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
    }

}
