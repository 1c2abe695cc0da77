/*
 * Binder proxy for AdsServiceInterface that passes binder, descriptor and int unchanged to
 * RemoteBinderProxy.
 */
package ads.client;

import android.os.IBinder;

import ads.mediation.RemoteBinderProxy;

public final class AdsServiceProxy extends RemoteBinderProxy implements AdsServiceInterface {
    public AdsServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
