// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends RemoteBinderProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }
}
