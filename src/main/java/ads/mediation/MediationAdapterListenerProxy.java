/*
 * Client-side binder proxy for the adapter listener. Each method obtains a Parcel from
 * RemoteBinderProxy, writes its arguments in a fixed order and transacts with a fixed code. The
 * codes are: start 1, stop 2, error 3, ready 5, finished 6, impression 8, message 9, request 10,
 * event 22 and response 23. The receiving side must use the same codes and read the fields in the
 * same order. Changing the numbering or the write order on only one side makes the calls mismatch.
 * None of these overrides declare RemoteException, although the interface allows it for three of
 * them.
 */
package ads.mediation;

import ads.client.AdConfigParcel;
import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends RemoteBinderProxy implements
        MediationAdapterListener {

    public MediationAdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void notifyEventWithCode(String msg, int code) {
        Parcel parcel = this.obtainParcel();
        // The code is written before the message, which is the reverse of the parameter order. The
        // reader must expect the int first.
        parcel.writeInt(code);
        parcel.writeString(msg);
        this.transact(parcel, 22);
    }

    @Override
    public final void notifyFinished() {
        this.transact(
                this.obtainParcel(), 6);
    }


    @Override
    public final void sendResponse(AdConfigParcel adConfig) {
        Parcel parcel = this.obtainParcel();
        // Writes the config through AdParcelUtils rather than with a direct Parcel call.
        AdParcelUtils.writeParcelable(parcel, adConfig);
        this.transact(parcel, 23);

    }

    @Override
    public final void notifyReady() {
        this.transact(
                this.obtainParcel(), 5);
    }

    @Override
    public final void notifyStart() {
        this.transact(
                this.obtainParcel(), 1);
    }

    @Override
    public final void notifyStop() {
        this.transact(
                this.obtainParcel(), 2);
    }

    @Override
    public final void notifyMessage(String randomCode, String encryptedAdJson) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(randomCode);
        parcel.writeString(encryptedAdJson);
        this.transact(parcel, 9);
    }

    @Override
    public final void notifyWithRequest(AdRequestConfig request, String requestId) {
        Parcel parcel = this.obtainParcel();
        // The request config is written first and the request id after it. The remote side reads
        // them in that order.
        AdParcelUtils.writeRequestConfig(parcel, request);
        parcel.writeString(requestId);
        this.transact(parcel, 10);
    }

    @Override
    public final void notifyImpression() {
        this.transact(
                this.obtainParcel(), 8);
    }


    @Override
    public final void notifyErrorCode(int errorCode) {
        Parcel parcel = this.obtainParcel();
        parcel.writeInt(errorCode);
        this.transact(parcel, 3);

    }
}
