/*
 * Binder interface for SDK-wide settings: initialisation, with or without a wrapped listener,
 * adapter status queries, an app event listener, a plugin name, a request configuration, and a
 * call that takes an AdapterCreatorDescriptor.
 */
package ads.client;

import android.os.IInterface;

import java.util.List;

import ads.mediation.AdapterCreatorDescriptor;
import wrapper.ObjectWrapper;

public interface MobileAdsSettingManager extends IInterface {
    List getAdapterStatuses();

    void initializeSdk();

    void initializeWithListener(ObjectWrapper objectWrapper);

    void setAppEventListener(AppEventListener appEventListener);

    void setPluginName(String str);

    void setRequestConfiguration(RequestConfiguration requestConfiguration);

    void setVolumeSettings(AdapterCreatorDescriptor adapterCreatorDescriptor);
}
