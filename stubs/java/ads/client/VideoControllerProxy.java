// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.client;

import android.os.IBinder;

import ads.mediation.RemoteBinderProxy;

public final class VideoControllerProxy extends RemoteBinderProxy implements VideoController {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
