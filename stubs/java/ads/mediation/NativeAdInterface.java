// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.Parcel;
import android.os.RemoteException;

public interface NativeAdInterface {
    Parcel obtainParcel();

    Parcel transactForResult(Parcel data, int code) throws RemoteException;

    void transactWithoutResult(Parcel data, int code) throws RemoteException;

    NativeAdImage getMainImage() throws RemoteException;

    Object getAdChoicesInfo() throws RemoteException;

    RemoteBinderProxy getVideoController() throws RemoteException;
}
