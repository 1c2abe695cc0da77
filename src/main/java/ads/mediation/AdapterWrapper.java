/*
 * Puts several ad callback targets behind one error-reporting class; the kind field decides how
 * target, adapterList and cachedHelper are read. The binder constructor sets kind 0 and fills
 * cachedHelper with a string and adapterList with image wrappers, both fetched over two
 * transactions. The listener constructor sets kind 7, and the no-argument one sets kind 4 with
 * three empty lists. onResult dispatches on kind, while the three report methods and the default
 * branch treat target as a MediationAdapterListener.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.cache.BoundedCache;
import ads.client.AdErrorParcel;
import ads.common.ParcelWriter;
import ads.error.AdErrorInfo;
import app.typeface.AdapterLoadFailureReporter;
import app.typeface.LoadFailureReporter;
import app.typeface.MediationAdapter;
import app.typeface.MediationLoadFailureReporter;
import app.typeface.AdLoadErrorListener;
import callback.CallbackResult;

import java.util.ArrayList;
import java.util.List;

public final class AdapterWrapper implements AdLoadErrorListener, LoadFailureReporter, AdapterLoadFailureReporter, MediationLoadFailureReporter {
   /**
    * Fixed at construction. onResult sends 1, 2 and 3 to their stub targets and routes every other
    * value down the listener branch.
    */
   public final int kind;
   public final Object target;
   public Object adapterList;
   /**
    * Holds a string, a list, a helper or a lazily built cache, depending on the constructor. The
    * getOrCreate methods require it to be null or already of their own type.
    */
   public Object cachedHelper;

   public AdapterWrapper(AdBinderProxy proxy) {
      this.kind = 0;
      this.adapterList = new ArrayList();
      this.target = proxy;

      String text;
      try {
         // Transaction 2 yields a string. A RemoteException is logged and stores an empty string,
         // so the field is still set.
         Parcel reply = proxy.transactWithReply(proxy.createParcel(), 2);
         text = reply.readString();
         reply.recycle();
      } catch (RemoteException e) {
         AdLog.logErrorWithThrowable("", e);
         text = "";
      }

      this.cachedHelper = text;

      try {
         // Transaction 3 returns a list. Only IBinder items become images: a same-process
         // NativeAdImageInterface is used directly, and any other binder is wrapped in a
         // MediationAdapterStub. Non-binder items are skipped, and a RemoteException is logged
         // rather than thrown.
         Parcel reply = proxy.transactWithReply(proxy.createParcel(), 3);
         List items = reply.readArrayList(ParcelUtils.classLoader);
         reply.recycle();

         for (Object item : items) {
            NativeAdImageInterface image = null;
            if (item instanceof IBinder) {
               IBinder binder = (IBinder)item;
               if (binder != null) {
                  IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                  if (local instanceof NativeAdImageInterface) {
                     image = (NativeAdImageInterface)local;
                  } else {
                     image = new MediationAdapterStub(binder);
                  }
               }
            }

            if (image != null) {
               ((List)this.adapterList).add(new MediationAdWrapper(image));
            }
         }
      } catch (RemoteException e) {
         AdLog.logErrorWithThrowable("", e);
      }
   }

   public AdapterWrapper(MediationAdapterListener listener) {
      this.kind = 7;
      this.target = listener;
   }

   public AdapterWrapper(Object target, int kind, Object adapterList) {
      this.kind = kind;
      this.target = target;
      this.adapterList = adapterList;
   }

   public AdapterWrapper(DescriptorStub helper, IInterface target, Object adapterList, int kind) {
      this.kind = kind;
      this.target = target;
      this.adapterList = adapterList;
      this.cachedHelper = helper;
   }

   public AdapterWrapper() {
      this.kind = 4;
      this.adapterList = new ArrayList();
      this.target = new ArrayList();
      this.cachedHelper = new ArrayList();
   }

   /**
    * Lazily creates the BoundedCache under the wrapper's monitor, so concurrent callers share one
    * instance. Only the first caller's request is used; later request arguments are ignored.
    */
   public static BoundedCache getOrCreateLruCache(AdapterWrapper wrapper, AdRequestConfig request) {
      BoundedCache cache;
      synchronized(wrapper) {
         cache = (BoundedCache)wrapper.cachedHelper;
         if (cache == null) {
            cache = new BoundedCache(20, request);
            wrapper.cachedHelper = cache;
         }
      }
      return cache;
   }

   /**
    * Same lazy pattern for a CustomTemplateAdHelper. Because it shares cachedHelper with the
    * cache, one wrapper can hold only one of the two.
    */
   public static CustomTemplateAdHelper getOrCreateHolder(AdapterWrapper wrapper, AdRequestConfig request) {
      CustomTemplateAdHelper holder;
      synchronized(wrapper) {
         holder = (CustomTemplateAdHelper)wrapper.cachedHelper;
         if (holder == null) {
            holder = new CustomTemplateAdHelper(request);
            wrapper.cachedHelper = holder;
         }
      }
      return holder;
   }

   /**
    * Runs the thread check, logs the code, message and domain, then sends the error parcel to the
    * listener target. A RemoteException is logged and not rethrown.
    */
   public final void reportLoadFailure(AdErrorInfo error) {
      ParcelWriter.checkMainThread();
      AdLog.logDebug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String)error.message + ". ErrorDomain: " + (String)error.domain);

      try {
         ((MediationAdapterListener)this.target).sendResponse(error.toErrorParcel());
      } catch (RemoteException e) {
         AdLog.logException(e);
      }
   }

   @Override
   public final void onResult(CallbackResult error) {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      // Kinds 1 to 3 each cast target to their own stub, write the error parcel and transact code
      // 4. A target of the wrong type is not caught here.
      switch(currentKind) {
      case 1:
         try {
            InterstitialAdStub stub = (InterstitialAdStub)currentTarget;
            AdErrorParcel errorParcel = error.toErrorParcel();
            Parcel parcel = stub.createParcel();
            ParcelUtils.writeAdConfigParcel(parcel, errorParcel);
            stub.transact(parcel, 4);
            return;
         } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            return;
         }
      case 2:
         try {
            RewardedAdStub stub = (RewardedAdStub)currentTarget;
            AdErrorParcel errorParcel = error.toErrorParcel();
            Parcel parcel = stub.createParcel();
            ParcelUtils.writeAdConfigParcel(parcel, errorParcel);
            stub.transact(parcel, 4);
            return;
         } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            return;
         }
      case 3:
         try {
            BannerAdStub stub = (BannerAdStub)currentTarget;
            AdErrorParcel errorParcel = error.toErrorParcel();
            Parcel parcel = stub.createParcel();
            ParcelUtils.writeAdConfigParcel(parcel, errorParcel);
            stub.transact(parcel, 4);
            return;
         } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            return;
         }
      // Expects adapterList to hold the adapter, which is used only for its class name in the log.
      // It then sends the error parcel, the message with its code, and the bare code, in that
      // order. A RemoteException at any step skips the remaining calls.
      default:
         try {
            String adapterName = ((MediationAdapter)this.adapterList).getClass().getCanonicalName();
            int errorCode = error.code;
            Object message = error.message;
            AdLog.logDebug(adapterName + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + (String)message + ". ErrorDomain = " + (String)error.domain);
            ((MediationAdapterListener)currentTarget).sendResponse(error.toErrorParcel());
            MediationAdapterListener listener = (MediationAdapterListener)currentTarget;
            int code = error.code;
            listener.notifyEventWithCode((String)message, code);
            ((MediationAdapterListener)currentTarget).notifyErrorCode(error.code);
            return;
         } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
         }
      }
   }

   /**
    * Same steps as reportLoadFailure, including the thread check and the logged RemoteException.
    */
   public final void reportLoadFailureFromMediation(AdErrorInfo error) {
      ParcelWriter.checkMainThread();
      AdLog.logDebug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String)error.message + ". ErrorDomain: " + (String)error.domain);

      try {
         ((MediationAdapterListener)this.target).sendResponse(error.toErrorParcel());
      } catch (RemoteException e) {
         AdLog.logException(e);
      }
   }

   /**
    * Same steps as reportLoadFailure.
    */
   public final void reportLoadFailureFromAdapter(AdErrorInfo error) {
      ParcelWriter.checkMainThread();
      AdLog.logDebug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String)error.message + ". ErrorDomain: " + (String)error.domain);

      try {
         ((MediationAdapterListener)this.target).sendResponse(error.toErrorParcel());
      } catch (RemoteException e) {
         AdLog.logException(e);
      }
   }
}
