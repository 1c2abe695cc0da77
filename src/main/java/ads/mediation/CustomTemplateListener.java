/*
 * Empty binder interface type implemented by OfflineUtilsClient and CustomTemplateListenerStub.
 */
package ads.mediation;

import android.os.IInterface;

public interface CustomTemplateListener extends IInterface {
}
