// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IBinder;

public final class CustomTemplateAdProxy extends RemoteBinderProxy implements AdRequestConfig {
    public CustomTemplateAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 0);
    }
}
