/*
 * Binder proxy that is also an AdInterface; it passes its binder, descriptor and code to its
 * superclass.
 */
package ads.mediation;

import android.os.IBinder;

public final class AdsBinderProxy extends RemoteBinderProxy implements AdInterface {
   public AdsBinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
