/*
 * Final binder proxy that hands its binder, descriptor and code unchanged to RemoteBinderProxy.
 */
package ads.mediation;

import android.os.IBinder;

public final class AdBinderProxy extends RemoteBinderProxy {
   public AdBinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
