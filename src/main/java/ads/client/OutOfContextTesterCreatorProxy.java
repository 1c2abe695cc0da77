/*
 * Client proxy with a single call: it asks the remote creator for an out-of-context tester and
 * returns it as an OutOfContextTesterProxy, or null when the reply carries no binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.mediation.AdParcelUtils;
import ads.mediation.AdapterCreatorBinder;
import ads.mediation.RemoteBinderProxy;
import wrapper.ObjectWrapper;

public final class OutOfContextTesterCreatorProxy extends RemoteBinderProxy {
    /**
     * Writes the wrapped object, the adapter creator and the int 240304000 in that order, sends
     * code 1, and then reads one strong binder from the reply.
     */
    public final OutOfContextTesterProxy createOutOfContextTester(ObjectWrapper objectWrapper, AdapterCreatorBinder adapterCreatorBinder) {
        IInterface queryLocalInterface;
        Parcel data = obtainRequest();
        AdParcelUtils.writeStrongInterface(data, objectWrapper);
        AdParcelUtils.writeStrongInterface(data, adapterCreatorBinder);
        data.writeInt(240304000);
        Parcel reply = transactWithReply(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        OutOfContextTesterProxy outOfContextTesterProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // A local object that is already an OutOfContextTesterProxy is reused; anything else,
            // including a null local interface, is wrapped in a new proxy around the binder.
            if (queryLocalInterface2 instanceof OutOfContextTesterProxy) {
                queryLocalInterface = (OutOfContextTesterProxy) queryLocalInterface2;
            } else {
                queryLocalInterface = new OutOfContextTesterProxy(readStrongBinder);
            }
            outOfContextTesterProxy = (OutOfContextTesterProxy) queryLocalInterface;
        }
        // The reply is recycled after the binder has been read, on both the null and the non-null
        // path.
        reply.recycle();
        return outOfContextTesterProxy;
    }

    public OutOfContextTesterCreatorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
