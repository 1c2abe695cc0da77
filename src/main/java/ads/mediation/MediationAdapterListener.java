/*
 * Callbacks an adapter uses to report start, stop, readiness, impressions, errors, messages and
 * requests across a binder. Only notifyFinished, sendResponse and notifyWithRequest declare
 * RemoteException.
 */
package ads.mediation;

import ads.client.AdConfigParcel;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediationAdapterListener extends IInterface {
    void notifyEventWithCode(String msg, int code);

    void notifyFinished() throws RemoteException;

    void sendResponse(AdConfigParcel adConfig) throws RemoteException;

    void notifyReady();

    void notifyStart();

    void notifyStop();

    void notifyMessage(String randomCode, String encryptedAdJson);

    void notifyWithRequest(AdRequestConfig request, String requestId) throws RemoteException;

    void notifyImpression();

    void notifyErrorCode(int errorCode);
}
