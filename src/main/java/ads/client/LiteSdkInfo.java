/*
 * Binder interface with two getters, getAdapterCreator and getLiteSdkVersion.
 */
package ads.client;

import android.os.IInterface;

import ads.mediation.AdapterCreatorBinder;

public interface LiteSdkInfo extends IInterface {
    AdapterCreatorBinder getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
