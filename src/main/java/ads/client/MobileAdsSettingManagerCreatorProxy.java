/*
 * Proxy bound to the settings-manager-creator descriptor; apart from its constructor it declares
 * no calls of its own.
 */
package ads.client;

import android.os.IBinder;

import ads.mediation.RemoteBinderProxy;

public final class MobileAdsSettingManagerCreatorProxy extends RemoteBinderProxy {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
