package ads.mediation;

import ads.client.AdConfigParcel;
import android.os.IInterface;

/**
 * Mediation adapter callbacks. MediationAdapterListenerProxy sends each one across a binder as a
 * numbered transaction.
 */
public interface MediationAdapterListener extends IInterface {
    void notifyEventWithCode(String msg, int code);

    void notifyFinished();

    void sendResponse(AdConfigParcel adConfig);

    void notifyReady();

    void notifyStart();

    void notifyStop();

    void notifyMessage(String randomCode, String encryptedAdJson);

    void notifyWithRequest(AdRequestConfig request, String requestId);

    void notifyImpression();

    void notifyErrorCode(int errorCode);
}
