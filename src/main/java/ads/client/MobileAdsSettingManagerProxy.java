/*
 * Client proxy that turns each MobileAdsSettingManager call into one binder transaction under the
 * settings-manager descriptor. Each method takes a fresh request from obtainRequest and writes its
 * arguments in the order the receiving side reads them. It then sends the request with a fixed
 * code: 1, 6, 11, 12, 13, 14 or 18. Only getAdapterStatuses waits for and reads a reply; the other
 * methods use transactAndRecycle and return nothing.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.AdParcelUtils;
import ads.mediation.AdapterCreatorDescriptor;
import ads.mediation.AdapterStatusParcel;
import ads.mediation.RemoteBinderProxy;
import wrapper.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends RemoteBinderProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void initializeSdk() {
        transactAndRecycle(obtainRequest(), 1);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void initializeWithListener(ObjectWrapper objectWrapper) {
        Parcel data = obtainRequest();
        // A null string is written first, before the wrapped listener. The receiver reads by
        // position, so dropping it would shift the listener into the string slot.
        data.writeString(null);
        AdParcelUtils.writeStrongInterface(data, objectWrapper);
        transactAndRecycle(data, 6);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void setVolumeSettings(AdapterCreatorDescriptor adapterCreatorDescriptor) {
        Parcel data = obtainRequest();
        AdParcelUtils.writeStrongInterface(data, adapterCreatorDescriptor);
        transactAndRecycle(data, 11);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final List getAdapterStatuses() {
        Parcel reply = transactWithReply(obtainRequest(), 13);
        // The reply holds a typed list decoded with AdapterStatusParcel.CREATOR. The reply is
        // recycled only after the list is built, because building the list reads from it.
        ArrayList createTypedArrayList = reply.createTypedArrayList(AdapterStatusParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void setAppEventListener(AppEventListener appEventListener) {
        Parcel data = obtainRequest();
        AdParcelUtils.writeStrongInterface(data, appEventListener);
        transactAndRecycle(data, 12);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        Parcel data = obtainRequest();
        AdParcelUtils.writeParcelable(data, requestConfiguration);
        transactAndRecycle(data, 14);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void setPluginName(String str) {
        Parcel data = obtainRequest();
        data.writeString(str);
        transactAndRecycle(data, 18);
    }
}
