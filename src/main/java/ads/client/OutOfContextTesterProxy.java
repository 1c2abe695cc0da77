/*
 * Proxy bound to the out-of-context tester descriptor; its only member is a constructor that
 * passes 0 as the int argument.
 */
package ads.client;

import android.os.IBinder;

import ads.mediation.RemoteBinderProxy;

public final class OutOfContextTesterProxy extends RemoteBinderProxy {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }
}
