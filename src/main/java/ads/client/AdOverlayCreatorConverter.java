/*
 * Turns an IBinder into an AdOverlayCreator through one shared instance. A null binder yields
 * null. Otherwise queryLocalInterface with the overlay-creator descriptor returns the in-process
 * object when it already implements AdOverlayCreator. Any other result, including null for a
 * binder from another process, is wrapped in a new AdOverlayCreatorProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import ads.mediation.AdOverlayCreator;
import ads.mediation.AdOverlayCreatorProxy;
import ads.mediation.BinderProxyFactory;

public final class AdOverlayCreatorConverter implements BinderProxyFactory {
    public static final AdOverlayCreatorConverter instance = new AdOverlayCreatorConverter();

    @Override // ads.mediation.BinderProxyFactory
    public final Object wrapBinder(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (queryLocalInterface2 instanceof AdOverlayCreator) {
            queryLocalInterface = queryLocalInterface2;
        } else {
            queryLocalInterface = new AdOverlayCreatorProxy(iBinder);
        }
        return (AdOverlayCreator) queryLocalInterface;
    }
}
