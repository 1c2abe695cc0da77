/*
 * Client-side LiteSdkInfo proxy built from a binder, a descriptor and an int. Both getters return
 * null directly and send no transaction through the binder.
 */
package ads.client;

import android.os.IBinder;

import ads.mediation.AdapterCreatorBinder;
import ads.mediation.RemoteBinderProxy;

public final class LiteSdkInfoProxy extends RemoteBinderProxy implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // ads.client.LiteSdkInfo
    public final AdapterCreatorBinder getAdapterCreator() {
        return null;
    }

    @Override // ads.client.LiteSdkInfo
    public final LiteSdkVersion getLiteSdkVersion() {
        return null;
    }
}
