/*
 * Receiving-side base for LiteSdkInfo: subclasses supply the two getters, and dispatchTransaction
 * maps incoming codes to them and writes the replies. asInterface is the client entry point: it
 * returns the local object when the binder is in the same process and a LiteSdkInfoProxy
 * otherwise.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.mediation.AdParcelUtils;
import ads.mediation.AdapterCreatorBinder;
import ads.mediation.DescriptorStub;

public abstract class LiteSdkInfoStub extends DescriptorStub implements LiteSdkInfo {
    public LiteSdkInfoStub(String str) {
        super(str);
    }

    /**
     * A null binder gives null; any binder whose local interface is not a LiteSdkInfo is wrapped
     * using the same descriptor it was queried with.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface2 instanceof LiteSdkInfo) {
            queryLocalInterface = (LiteSdkInfo) queryLocalInterface2;
        } else {
            queryLocalInterface = new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
        }
        return (LiteSdkInfo) queryLocalInterface;
    }

    @Override // ads.mediation.DescriptorStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            AdParcelUtils.writeParcelableResult(parcel2, liteSdkVersion);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            AdapterCreatorBinder adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            AdParcelUtils.writeStrongInterface(parcel2, adapterCreator);
            return true;
        }
    }
}
