// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel obtainRequest() {
        return obtainParcel();
    }

    public Parcel createParcel() throws RemoteException {
        return obtainParcel();
    }

    public Parcel transactForResult(Parcel data, int code) throws RemoteException {
        return transactWithReply(data, code);
    }

    /**
     * This stub sends nothing over remote and ignores code: it recycles the data parcel and
     * returns an empty one, whereas a real binder proxy calls remote.transact and returns the
     * reply.
     */
    public Parcel transactWithReply(Parcel data, int code) {
        data.recycle();
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
        data.recycle();
    }

    public void transactAndRecycle(Parcel data, int code) {
        data.recycle();
    }
}
