/*
 * Wraps a template ad and exchanges a context with it over binder calls while being constructed.
 * Call 9 returns the ad's wrapped context, which is put in a ContextHolder, wrapped again and sent
 * back through call 10. templateAd is set before either call, so the helper holds the ad even when
 * both calls fail.
 */
package ads.mediation;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import holders.ContextHolder;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class CustomTemplateAdHelper  {

    public final AdRequestConfig templateAd;

    public CustomTemplateAdHelper(AdRequestConfig adRequestConfig) {
        IObjectWrapper objectWrapper;
        ContextHolder wrapper;
        this.templateAd = adRequestConfig;
        Context context;
        try {
            // Call 9 returns the ad's context, wrapped.
            RemoteBinderProxy customTemplateAdProxy = (CustomTemplateAdProxy) adRequestConfig;
            Parcel parcelTransactForResult =
                    customTemplateAdProxy.transactForResult(customTemplateAdProxy.obtainParcel(), 9);
            objectWrapper =
                    ObjectWrapper.asInterface(parcelTransactForResult
                            .readStrongBinder());
            parcelTransactForResult.recycle();
            context = (Context) ObjectWrapper.unwrap(objectWrapper);
        } catch (NullPointerException | RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            context = null;
        }
        if (context != null) {
            wrapper = new ContextHolder(context);
            try {
                ObjectWrapper contextWrapper = new ObjectWrapper(wrapper);
                RemoteBinderProxy customTemplateAdProxy2 = (CustomTemplateAdProxy) this.templateAd;
                Parcel parcelObtainParcel2 = customTemplateAdProxy2.obtainParcel();
                AdParcelUtils.writeStrongInterface(parcelObtainParcel2, contextWrapper);
                Parcel parcelTransactForResult2 = customTemplateAdProxy2.transactForResult(parcelObtainParcel2, 10);
                // The int in the reply is read and ignored before the parcel is recycled. A
                // RemoteException from call 10 is only logged.
                parcelTransactForResult2.readInt();
                parcelTransactForResult2.recycle();
            } catch (RemoteException e2) {
                AdLog.logErrorWithThrowable("", e2);
            }
        }
    }

}
