/*
 * Takes a snapshot of a native ad's assets from its remote interface when constructed. The
 * constructor makes four independent fetches, each in its own try block, so one failing leaves the
 * others intact: the image list (call 3), the mute reasons (call 23), the main image and the ad
 * choices info. Images and reasons are wrapped in NativeAdImageWrapper and MuteReason. destroy and
 * the getters later send further calls to the same nativeAd.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.client.AdsServiceInterface;
import ads.client.AdsServiceProxy;
import ads.client.MediaContent;
import app.state.BinderStub;
import mute.MuteReason;

public final class NativeAdData extends BinderStub {

    public final NativeAdInterface nativeAd;
    public final NativeAdImageWrapper mainImage;
    /**
     * Both lists start empty and stay empty when their fetch fails or returns null. List items
     * that are not binders are skipped.
     */
    public final ArrayList images = new ArrayList();
    public final ArrayList muteReasons = new ArrayList();

    public NativeAdData(NativeAdInterface nativeAdInterface) {
        this.nativeAd = nativeAdInterface;
        try {
            NativeAdInterface adInterface = nativeAdInterface;
            Parcel parcelTransactForResult =
                    adInterface.transactForResult(adInterface.obtainParcel(), 3);
            List arrayList = parcelTransactForResult.readArrayList(AdParcelUtils.classLoader);
            parcelTransactForResult.recycle();
            if (arrayList != null) {
                // Each item is resolved to a local NativeAdImage when it lives in this process, or
                // else wrapped in MediationAdapterStub. Non-null results are kept in the reply's
                // order.
                for (Object obj : arrayList) {
                    NativeAdImage image;
                    if(obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if(iBinder != null) {
                            IInterface queryLocalInterface =
                                    iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) queryLocalInterface;
                            } else {
                                image = new MediationAdapterStub(iBinder);
                            }
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        try {
            NativeAdInterface impl = this.nativeAd;
            Parcel parcelTransactForResult2 =
                    impl.transactForResult(impl.obtainParcel(), 23);
            List list = parcelTransactForResult2.readArrayList(AdParcelUtils.classLoader);
            parcelTransactForResult2.recycle();
            if (list != null) {
                for (Object obj : list) {
                    AdsServiceInterface reason;
                    if(obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if(iBinder != null) {
                            IInterface iInterface =
                                    iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                            if(iInterface instanceof AdsServiceInterface) {
                                reason = (AdsServiceInterface) iInterface;
                            } else {
                                // Remote reasons are wrapped in AdsServiceProxy with the mute
                                // reason descriptor and version 0, the same resolution pattern as
                                // the images above.
                                reason = new AdsServiceProxy(iBinder,
                                        "com.google.android.gms.ads.internal.client" +
                                                ".IMuteThisAdReason", 0);
                            }
                        } else {
                            reason = null;
                        }
                    } else {
                        reason = null;
                    }
                    if (reason != null) {
                        this.muteReasons.add(new MuteReason(reason));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        // mainImage is final, so the result goes through a local and is assigned exactly once. It
        // is null if the ad has no main image or the call fails.
        NativeAdImageWrapper mainImageTemp = null;
        try {
            NativeAdImage remoteImage = this.nativeAd.getMainImage();
            if(remoteImage != null) {
                mainImageTemp = new NativeAdImageWrapper(remoteImage);
            }
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        this.mainImage = mainImageTemp;
        try {
            if (this.nativeAd.getAdChoicesInfo() != null) {
                new LogConfig(this.nativeAd.getAdChoicesInfo());
            }
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
    }

    @Override
    public final void destroy() {
        try {
            NativeAdInterface impl = this.nativeAd;
            // Call 13 is sent without reading a result. A RemoteException is logged and not
            // rethrown.
            impl.transactWithoutResult(impl.obtainParcel(), 13);
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
    }

    /**
     * Returns null when the ad has no video controller or the call fails. Otherwise the controller
     * is wrapped in MediaContent with a null second argument. getVideoController is called twice,
     * once to test and once to build.
     */
    public final MediaContent getMediaContent() {
        MediaContent mediaContent = null;
        NativeAdInterface impl = this.nativeAd;
        try {
            if (impl.getVideoController() != null) {
                mediaContent = new MediaContent(impl.getVideoController(), null);
            }
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        return mediaContent;
    }

    /**
     * Returns the rating from call 8 boxed as a Double, so 4.5 comes back as 4.5. The -1.0 value
     * and a RemoteException both give null, so callers must handle null.
     */
    public final Double getStarRating() {
        try {
            double d;
            NativeAdInterface impl = this.nativeAd;
            Parcel parcelTransactForResult =
                    impl.transactForResult(impl.obtainParcel(), 8);
            d = parcelTransactForResult.readDouble();
            parcelTransactForResult.recycle();
            // -1 means no rating
            if (d == -1.0d) {
                return null;
            }
            return d ;
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            return null;
        }
    }

}
