/*
 * Client side of a remote call that returns an offline utilities interface. getOfflineUtils writes
 * the object wrapper, the adapter creator binder and a fixed int, in that order, then sends call
 * 1. It resolves the returned binder to a local OfflineUtils or an OfflineUtilsProxy.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class OfflineUtilsClient extends RemoteBinderProxy implements CustomTemplateListener {

    public OfflineUtilsClient(IBinder iBinder, String descriptor, int version) {
        super(iBinder, descriptor, version);
    }

    /**
     * Returns null when the reply binder is null. A RemoteException from the call propagates to
     * the caller.
     */
    public final OfflineUtils getOfflineUtils(ObjectWrapper wrapper, AdapterCreatorBinder adapterCreatorBinder) throws RemoteException {
        OfflineUtils offlineUtils;
        Parcel parcelObtainParcel = this.obtainParcel();
        AdParcelUtils.writeStrongInterface(parcelObtainParcel, wrapper);
        AdParcelUtils.writeStrongInterface(parcelObtainParcel, adapterCreatorBinder);
        parcelObtainParcel.writeInt(240304000);
        Parcel parcelTransactForResult = this.transactForResult(parcelObtainParcel, 1);
        IBinder strongBinder = parcelTransactForResult.readStrongBinder();
        if (strongBinder == null) {
            offlineUtils = null;
        } else {
            IInterface queryLocalInterface =
                    strongBinder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.offline" +
                                    ".IOfflineUtils");
            if (queryLocalInterface instanceof OfflineUtils) {
                offlineUtils = (OfflineUtils) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        parcelTransactForResult.recycle();
        return offlineUtils;
    }

}
