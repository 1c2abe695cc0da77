/*
 * Empty IInterface subtype that declares no methods of its own.
 */
package ads.client;

import android.os.IInterface;

public interface AdsMarkerInterface extends IInterface {
}
