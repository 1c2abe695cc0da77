/*
 * Base proxy built with a null binder, a null descriptor and code 0.
 */
package ads.mediation;

import android.os.IBinder;

public abstract class RemoteProxyBase extends RemoteBinderProxy {
   protected RemoteProxyBase() {
      super((IBinder)null, (String)null, 0);
   }
}
