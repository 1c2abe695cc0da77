// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.mediation;

import android.os.IBinder;

public final class InterstitialAdStub extends RemoteBinderProxy {
    public InterstitialAdStub(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
