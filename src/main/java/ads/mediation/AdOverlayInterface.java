/*
 * Empty binder interface type for the ad overlay; it declares no methods.
 */
package ads.mediation;

import android.os.IInterface;

public interface AdOverlayInterface extends IInterface {
}
