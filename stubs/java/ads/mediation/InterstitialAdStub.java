// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IBinder;

public final class InterstitialAdStub extends RemoteBinderProxy {
    public InterstitialAdStub(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
