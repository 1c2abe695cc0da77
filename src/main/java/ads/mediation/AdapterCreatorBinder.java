/*
 * Binder interface type that declares no methods beyond IInterface.
 */
package ads.mediation;

import android.os.IInterface;

public interface AdapterCreatorBinder extends IInterface {
}
