/*
 * Empty binder interface type returned by OfflineUtilsClient.getOfflineUtils.
 */
package ads.mediation;

import android.os.IInterface;

public interface OfflineUtils extends IInterface {
}
