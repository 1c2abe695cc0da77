/*
 * Handles the incoming call that delivers a loaded custom template ad. It either reports the ad to
 * a mediation adapter listener or renders it into a fragment's ad slot. onTransact accepts only
 * code 1, resolves the binder argument to a local template ad or a CustomTemplateAdProxy, and
 * switches on this instance's RenderDispatcher kind. Kind 0 stores a CustomTemplateAdHelper on the
 * target wrapper, logs the template id and notifies the listener that loading finished. Every
 * other kind inflates a layout, fills headline, caption and media from the ad, and swaps it into
 * the fragment's ad container. If the activity is going away, it destroys the ad instead.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import ads.client.MediaContent;
import ads.client.VideoController;
import ads.client.VideoControllerProxy;
import app.callbacks.AboutUsHolder;
import app.callbacks.AdHostView;
import binding.CustomTemplateBinding;
import com.google.ads.mediation.AdapterEntry;
import com.google.android.gms.ads.nativead.MediaView;
import clicks.OpenClickListener;
import com.teltator.arabicdictionary.R;
import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import checks.NullChecks;
import template.NativeCustomTemplateAd;
import video.ClientVideoController;
import views.ViewUtils;

/**
 * Subclasses must be RenderDispatcher, because onTransact casts this to that type and fails with
 * ClassCastException otherwise.
 */
public abstract class CustomTemplateRenderStub extends DescriptorStub implements CustomTemplateRenderer {

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        // Only transaction code 1 is handled. Any other code returns false before the source
        // parcel is read, and no reply is written.
        if (code != 1) {
            return false;
        } else {
            AdRequestConfig templateAd;
            // A null binder is allowed and yields a null template ad, which is then handed to the
            // AdapterWrapper helpers as is.
            IBinder strongBinder = source.readStrongBinder();
            if (strongBinder == null) {
                templateAd = null;
            } else {
                // When the binder lives in this process, queryLocalInterface returns the object
                // itself, which is used directly if it is an AdRequestConfig. Otherwise the binder
                // is wrapped in a CustomTemplateAdProxy, so later calls go through transactions.
                IInterface queryLocalInterface =
                        strongBinder.queryLocalInterface(
                                "com.google." + "android.gms.ads.internal.formats.client" +
                                        "" + ".INativeCustomTemplateAd");
                if (queryLocalInterface instanceof AdRequestConfig) {
                    templateAd = (AdRequestConfig) queryLocalInterface;
                } else {
                    templateAd = new CustomTemplateAdProxy(strongBinder);
                }
            }
            // Runs after the only argument, the binder, has been read from source.
            AdParcelUtils.finishRead(source);
            RenderDispatcher dispatcher = (RenderDispatcher) this;
            // kind picks the receiver: 0 goes to the mediation adapter listener, and any other
            // value goes to the fragment rendering path.
            switch (dispatcher.kind) {
                case 0:
                    AdapterWrapper adapterWrapper = (AdapterWrapper) dispatcher.target;
                    AdapterEntry entry = (AdapterEntry) adapterWrapper.target;
                    // The helper returned here is stored on targetWrapper below, so the listener
                    // side can reach the same template ad through it.
                    CustomTemplateAdHelper helper = AdapterWrapper.getOrCreateHolder(adapterWrapper, templateAd);
                    AdapterWrapper targetWrapper = (AdapterWrapper) entry.listener;
                    Objects.requireNonNull(targetWrapper);
                    ViewUtils.ensureInitialized();
                    // Call 4 returns the string that is logged as the template id. If it throws,
                    // str stays null, the log shows null, and loading still continues.
                    String str = null;
                    try {
                        RemoteBinderProxy customTemplateAdProxy =
                                (CustomTemplateAdProxy) helper.templateAd;
                        Parcel parcelTransactForResult =
                                customTemplateAdProxy.transactForResult(
                                        customTemplateAdProxy.obtainParcel(), 4);
                        str = parcelTransactForResult.readString();
                        parcelTransactForResult.recycle();
                    } catch (RemoteException e) {
                        AdLog.logErrorWithThrowable("", e);
                    }
                    AdLog.logDebug(
                            "Adapter called onAdLoaded with template id " + str);
                    // Stored before notifyFinished is called, so the helper is already in place on
                    // the wrapper when the listener runs.
                    targetWrapper.cachedHelper = helper;
                    // A RemoteException from the listener is logged and swallowed, and the
                    // transaction still replies with no exception.
                    try {
                        ((MediationAdapterListener) targetWrapper.target).notifyFinished();
                        break;
                    } catch (RemoteException e) {
                        AdLog.logException(e);
                        break;
                    }
                default:
                    AdapterWrapper holderWrapper = (AdapterWrapper) dispatcher.target;
                    AboutUsHolder holder = (AboutUsHolder) holderWrapper.target;
                    // This ad is the one the fragment keeps in adLoaderHelper and destroys on the
                    // next successful load.
                    NativeCustomTemplateAd ad = 
                            AdapterWrapper.getOrCreateLruCache(holderWrapper, templateAd);
                    // getClass() dereferences holder, so a null holder fails here with
                    // NullPointerException before the fragment is touched.
                    holder.getClass();
                    AboutUsFragment fragment = holder.fragment;
                    NullChecks.checkNotNullParameter("this$0", fragment);
                    // Rendering happens only while the activity is live. If it is destroyed,
                    // finishing or changing configuration, the else branch destroys the new ad at
                    // once and the call still replies normally.
                    if(!(fragment.requireActivity().isDestroyed()) && !(fragment.requireActivity().isFinishing()) && 
                            !(fragment.requireActivity().isChangingConfigurations())) {
                        // Any ad held from an earlier load is destroyed before the new one
                        // replaces it, so the fragment keeps at most one live ad.
                        NativeCustomTemplateAd adLoaderHelper = fragment.adLoaderHelper;
                        if(adLoaderHelper != null) {
                            adLoaderHelper.destroy();
                        }
                        fragment.adLoaderHelper = ad;
                        // Falls back to onGetLayoutInflater when the fragment has no cached
                        // inflater.
                        LayoutInflater inflater = fragment.getLayoutInflater();
                        if(inflater == null) {
                            inflater = fragment.onGetLayoutInflater(null);
                        }
                        // Inflated with no parent and attachToRoot false. The root is attached
                        // only at the end, through the fragment's ad container.
                        View inflate = inflater.inflate(R.layout.content_test, null, false);
                        // Required children are looked up in the order caption, headline, media
                        // container. The first missing one throws NullPointerException naming its
                        // resource, after the new ad has already been stored on the fragment.
                        TextView captionTextView =
                                (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
                                        R.id.captionTextView);
                        if(captionTextView != null) {
                            TextView headlineTextView =
                                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headlineTextView);
                            if(headlineTextView != null) {
                                FrameLayout mediaContainer =
                                        (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.mediaContainer);
                                if(mediaContainer != null) {
                                    // The binding is stored on the fragment first and then read
                                    // back from layoutHelper at each later step. Each read checks
                                    // for null and throws through the uninitialized-property path.
                                    fragment.layoutHelper =
                                            new CustomTemplateBinding((LinearLayout) inflate,
                                                    captionTextView, headlineTextView,
                                                    mediaContainer);
                                    // Headline and caption text come from the ad's "Headline" and
                                    // "Caption" assets.
                                    headlineTextView.setText(ad.getText("Headline"));
                                    CustomTemplateBinding customTemplateBinding =
                                            fragment.layoutHelper;
                                    // clientController stays null when the ad has no media
                                    // content, which skips the listener setup below.
                                    ClientVideoController clientController = null;
                                    if(customTemplateBinding == null) {
                                        NullChecks.throwUninitializedPropertyAccessException(
                                                "customTemplateBinding");
                                        // throw null raises a NullPointerException if the
                                        // preceding helper call returns normally.
                                        throw null;
                                    } else {
                                        ((TextView) customTemplateBinding.caption).setText(
                                                ad.getText("Caption"));
                                        MediaContent mediaContent = ad.getMediaContent();
                                        if(mediaContent != null) {
                                            clientController = mediaContent.controller;
                                            RemoteBinderProxy mediaProxy = mediaContent.proxy;
                                            try {
                                                // Call 7 returns the remote video controller.
                                                Parcel parcelTransactForResult =
                                                        mediaProxy.transactForResult(mediaProxy.obtainParcel(),
                                                                7);
                                                IBinder strongBinder2 =
                                                        parcelTransactForResult.readStrongBinder();
                                                VideoController remoteController;
                                                // A null binder from call 7 means there is no video
                                                // controller, and the client controller is then left
                                                // unset.
                                                if(strongBinder2 == null) {
                                                    remoteController = null;
                                                } else {
                                                    IInterface queryLocalInterface2 =
                                                            strongBinder2.queryLocalInterface(
                                                                    "com.google.android.gms.ads.internal.client.IVideoController");
                                                    if(queryLocalInterface2 instanceof VideoController) {
                                                        remoteController = (VideoController) queryLocalInterface2;
                                                    } else {
                                                        remoteController = new VideoControllerProxy(strongBinder2);
                                                    }
                                                }
                                                parcelTransactForResult.recycle();
                                                // When the first call 7 yields a controller, call 7
                                                // is made a second time. That second result,
                                                // resolved the same way, is the one set on the
                                                // client controller.
                                                if(remoteController != null) {
                                                    Parcel parcelTransactForResult2 =
                                                            mediaProxy.transactForResult(mediaProxy.obtainParcel(),
                                                                    7);
                                                    IBinder strongBinder3 =
                                                            parcelTransactForResult2.readStrongBinder();
                                                    VideoController remoteController2;
                                                    if(strongBinder3 == null) {
                                                        remoteController2 = null;
                                                    } else {
                                                        IInterface queryLocalInterface3 =
                                                                strongBinder3.queryLocalInterface("com.google" + ".android.gms.ads.internal.client.IVideoController");
                                                        if(queryLocalInterface3 instanceof VideoController) {
                                                            remoteController2 = (VideoController) queryLocalInterface3;
                                                        } else {
                                                            remoteController2 =
                                                                    new VideoControllerProxy(strongBinder3);
                                                        }
                                                    }
                                                    parcelTransactForResult2.recycle();
                                                    clientController.setVideoController(remoteController2);
                                                }
                                            } catch (RemoteException e3) {
                                                // Failures while fetching the video controller are
                                                // logged, and rendering continues with whatever
                                                // controller state was already set.
                                                AdLog.logErrorWithThrowable("Exception occurred while getting video controller", e3);
                                            }
                                        }
                                        // An AdHostView built on the activity becomes the
                                        // controller's listener whenever the media content
                                        // supplied a controller.
                                        if (clientController != null) {
                                            AdHostView adHostView = new AdHostView(fragment.requireActivity());
                                            clientController.setListener(adHostView);
                                        }
                                        // Media content is fetched again rather than reused. A
                                        // MediaView is used only when it exists and reports video;
                                        // otherwise the layout falls back to a static main image.
                                        mediaContent = ad.getMediaContent();
                                        if (mediaContent != null && mediaContent.hasVideoContent()) {
                                            MediaView mediaView = new MediaView(fragment.requireActivity());
                                            mediaView.setMediaContent(mediaContent);
                                            CustomTemplateBinding customTemplateBinding5 =
                                                    fragment.layoutHelper;
                                            if (customTemplateBinding5 == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("customTemplateBinding");
                                                throw null;
                                            }
                                            ((FrameLayout) customTemplateBinding5.mediaContainer).addView(mediaView);
                                        } else {
                                            // Fallback path: an ImageView that adjusts its bounds
                                            // to the drawable, filled with the "MainImage" asset
                                            // fetched through call 2.
                                            ImageView imageView = new ImageView(fragment.requireActivity());
                                            imageView.setAdjustViewBounds(true);
                                            NativeAdImageWrapper imageTemp = null;
                                            try {
                                                // Call 2 returns the named image asset.
                                                RemoteBinderProxy templateAdProxy =
                                                        (CustomTemplateAdProxy) (AdRequestConfig) ad.templateAd;
                                                // The cast requires ad.templateAd to be a
                                                // CustomTemplateAdProxy, and only RemoteException is
                                                // caught around it.
                                                Parcel imageRequest = templateAdProxy.obtainParcel();
                                                imageRequest.writeString("MainImage");
                                                Parcel imageReply = templateAdProxy.transactForResult(imageRequest, 2);
                                                IBinder imageBinder = imageReply.readStrongBinder();
                                                NativeAdImage imageRemote;
                                                // A null binder means the asset is absent. An
                                                // in-process object is used directly when it is a
                                                // NativeAdImage; otherwise the binder is wrapped in
                                                // MediationAdapterStub.
                                                if(imageBinder == null) {
                                                    imageRemote = null;
                                                } else {
                                                    IInterface imageInterface =
                                                            imageBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                                                    if(imageInterface instanceof NativeAdImage) {
                                                        imageRemote = (NativeAdImage) imageInterface;
                                                    } else {
                                                        imageRemote = new MediationAdapterStub(imageBinder);
                                                    }
                                                }
                                                imageReply.recycle();
                                                if(imageRemote != null) {
                                                    imageTemp = new NativeAdImageWrapper(imageRemote);
                                                }
                                            } catch(RemoteException e5) {
                                                AdLog.logErrorWithThrowable("",e5);
                                            }
                                            // If the asset is missing or the call failed,
                                            // imageTemp is null and the view gets a null drawable.
                                            // The view is still added and still takes clicks.
                                            imageView.setImageDrawable(imageTemp != null ? imageTemp.drawable : null);
                                            // Taps on the image are handled by OpenClickListener
                                            // with this ad.
                                            imageView.setOnClickListener(new OpenClickListener(5, ad));
                                            CustomTemplateBinding customTemplateBinding6 =
                                                    fragment.layoutHelper;
                                            if(customTemplateBinding6 != null) {
                                                ((FrameLayout) customTemplateBinding6.mediaContainer).addView(imageView);
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("customTemplateBinding");
                                                throw null;
                                            }
                                        }
                                        // The container is cleared before the new root is added,
                                        // so a reload replaces the previous ad view instead of
                                        // stacking. A null container throws under the name
                                        // adFrame.
                                        ViewGroup adContainer = fragment.adContainer;
                                        if(adContainer != null) {
                                            adContainer.removeAllViews();
                                            ViewGroup adContainer2 = fragment.adContainer;
                                            if(adContainer2 != null) {
                                                CustomTemplateBinding customTemplateBinding9 =
                                                        fragment.layoutHelper;
                                                if(customTemplateBinding9 != null) {
                                                    adContainer2.addView((LinearLayout) customTemplateBinding9.root);
                                                } else {
                                                    NullChecks.throwUninitializedPropertyAccessException(
                                                            "customTemplateBinding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("adFrame");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("adFrame");
                                            throw null;
                                        }
                                    }
                                } else {
                                    // Reached when mediaContainer is missing. getResourceName
                                    // turns the id into its resource name for the message.
                                    String resourceName = inflate.getResources().getResourceName(R.id.mediaContainer);
                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                            resourceName));
                                }
                            } else {
                                String resourceName2 =
                                        inflate.getResources().getResourceName(R.id.headlineTextView);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                            }
                        } else {
                            String resourceName3 =
                                    inflate.getResources().getResourceName(R.id.captionTextView);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                        }
                    } else {
                        ad.destroy();
                        break;
                    }
            }
            // Both kinds, including their early breaks, end here: the reply carries no exception,
            // and true marks code 1 as handled.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * The descriptor string is passed unchanged to DescriptorStub.
     */
    public CustomTemplateRenderStub(String s) {
        super(s);
    }

}
