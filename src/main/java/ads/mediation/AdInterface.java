/*
 * Marker interface extending IInterface, implemented by AbstractAdStub and AdsBinderProxy.
 */
package ads.mediation;

import android.os.IInterface;

public interface AdInterface extends IInterface {
}
