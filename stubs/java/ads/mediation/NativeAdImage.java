// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface NativeAdImage extends IInterface {
    IObjectWrapper getDrawable() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
