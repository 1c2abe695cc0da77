/*
 * Binder proxy for OfflineUtils, fixed to the IOfflineUtils descriptor with version 0.
 */
package ads.mediation;

import android.os.IBinder;

public final class OfflineUtilsProxy extends RemoteBinderProxy implements OfflineUtils {

    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }

}
