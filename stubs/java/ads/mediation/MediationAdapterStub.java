// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.net.Uri;
import android.os.IBinder;

import ads.dynamic.WrappedObject;

public final class MediationAdapterStub extends RemoteBinderProxy implements NativeAdImageInterface {
    public MediationAdapterStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public WrappedObject getDrawable() {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public double getScale() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
