/*
 * About screen that styles its text, wires a back button, and loads a native ad and an
 * interstitial while its view is created. onCreateView inflates the layout into rootView first,
 * because every later view lookup goes through getRootView. It then sets typefaces from bundled
 * font assets and attaches click and back-press handlers. The native ad path configures one
 * NativeAdLoaderBuilder step by step; each step logs a RemoteException instead of failing. It then
 * builds an AdLoader and sends one request. onDestroy releases the ad view and the template ad if
 * they were set.
 */
package com.teltator.arabicdictionary.ui.aboutus;

import binding.CustomTemplateBinding;

import template.NativeCustomTemplateAd;

import com.google.android.gms.ads.AdRequest;
import adsdk.AdLoader;
import adsdk.NativeAdOptionsBuilder;

import adclient.NativeAdLoaderBuilder;
import ads.client.VideoOptionsParcel;
import adclient.AdListenerStub;
import adclient.AdRequestBuilderImpl;
import adclient.AdRequestParcel;
import adclient.AdLoaderBuilderFactory;
import adclient.AdServiceBridge;
import adclient.AdServiceHolder;
import adclient.AdLoaderFallbackParcel;
import adclient.AdFallbackBuilder;

import interstitial.AlertHelper;

import fragment.DispatchingBackCallback;
import androidx.fragment.app.Fragment;

import nativead.AdViewState;

import app.callbacks.AboutUsHolder;
import app.callbacks.EmptyAdCallback;
import app.callbacks.AdLoadCallback;
import app.callbacks.AdViewModel;


import checks.NullChecks;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.google.android.gms.ads.MobileAds;
import clicks.OpenClickListener;

import androidx.lifecycle.ViewModelProvider;

import ads.mediation.AdapterCreatorDescriptor;
import ads.mediation.RenderDispatcher;
import ads.mediation.ClickDispatcher;
import adinternal.AdapterNativeListener;
import ads.mediation.AdLog;
import ads.mediation.AdConfigParcel;
import ads.mediation.AdapterWrapper;

import openad.InitStatusListener;

import com.teltator.arabicdictionary.R;

public final class AboutUsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This class never assigns adView or adLoaderHelper; onDestroy destroys whichever of them is
     * non-null.
     */
    public AdViewState adView;
    public NativeCustomTemplateAd adLoaderHelper;
    public CustomTemplateBinding layoutHelper;
    public FrameLayout adContainer;
    public AlertHelper interstitialAd;
    public View rootView;
    public TextView backButton;
    public TextView titleText;
    public TextView bodyText;
    public TextView subtitleText;
    public TextView footerText;

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Returns the inflated root. Before onCreateView has run, it raises an uninitialized-property
     * error instead of returning null.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches the AdViewModel scoped to this fragment, creating it on the first resume and
        // reusing the same instance afterwards. The returned model is not kept.
        new ViewModelProvider(this).get(AdViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_about_us, viewGroup, false);
        NullChecks.checkNotNullExpressionValue("inflate(...)", inflate);
        // Assigned before any findViewById call, since all of those go through getRootView.
        this.rootView = inflate;
        AssetManager assets = requireActivity().getAssets();
        Typeface createFromAsset = Typeface.createFromAsset(assets, "fonts/CerebriSansPro-Regular.otf");
        // The regular face goes to the title, body, footer and back text; only the subtitle gets
        // the semi-bold face.
        Typeface createFromAsset2 = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/CerebriSansPro-SemiBold.otf");
        this.titleText = getRootView().findViewById(R.id.txt_about_title);
        this.bodyText = getRootView().findViewById(R.id.txt_about_body);
        this.subtitleText = getRootView().findViewById(R.id.txt_about_subtitle);
        this.footerText = getRootView().findViewById(R.id.txt_about_footer);
        TextView textView = this.titleText;
        NullChecks.checkNotNull(textView);
        textView.setTypeface(createFromAsset);
        TextView textView2 = this.bodyText;
        NullChecks.checkNotNull(textView2);
        textView2.setTypeface(createFromAsset);
        TextView textView3 = this.subtitleText;
        NullChecks.checkNotNull(textView3);
        textView3.setTypeface(createFromAsset2);
        TextView textView4 = this.footerText;
        NullChecks.checkNotNull(textView4);
        textView4.setTypeface(createFromAsset);
        this.backButton = getRootView().findViewById(R.id.back_text);
        TextView textView5 = this.backButton;
        NullChecks.checkNotNull(textView5);
        textView5.setTypeface(createFromAsset);
        TextView textView6 = this.backButton;
        NullChecks.checkNotNull(textView6);
        // The back text's click goes to OpenClickListener, built with 4 and this fragment. The
        // system back press is handled separately by the dispatcher callback registered at the
        // end.
        textView6.setOnClickListener(new OpenClickListener(4, this));
        MobileAds.initialize(requireActivity(), new InitStatusListener(1));
        View findViewById = getRootView().findViewById(R.id.adContainer);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.adContainer = (FrameLayout) findViewById;
        MobileAds.initialize(requireActivity(), new InitStatusListener(2));
        Context context = requireContext();
        String string = requireActivity().getString(R.string.native_ad_unit_id);
        AdServiceBridge serviceBridge = AdServiceHolder.instance.bridge;
        AdapterCreatorDescriptor creator = new AdapterCreatorDescriptor();
        // The builder is created from the shared service bridge for the native ad unit id. Every
        // listener and option below is attached to this one builder before build().
        NativeAdLoaderBuilder loaderBuilder = (NativeAdLoaderBuilder) new AdLoaderBuilderFactory(serviceBridge, context, string, creator).create(context, false);
        AboutUsHolder nativeListener = new AboutUsHolder(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Each configuration step catches RemoteException and only logs a warning. A failed
            // step leaves the builder without that listener or option, and the remaining steps
            // still run.
            loaderBuilder.addNativeAdListener(new AdapterNativeListener(1, nativeListener));
        } catch (RemoteException e3) {
            AdLog.logWarningWithThrowable("Failed to add google native ad listener", e3);
        }
        AboutUsHolder customFormatListener = new AboutUsHolder(this);
        AboutUsHolder customClickListener = new AboutUsHolder(this);
        AdapterWrapper callbackImpl = new AdapterWrapper(customFormatListener, 8, customClickListener);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The click dispatcher is passed only when callbackImpl.adapterList is non-null;
            // otherwise the format is registered for rendering with no click handler.
            loaderBuilder.addCustomFormatListener("10104090", new RenderDispatcher(callbackImpl, 1), (AboutUsHolder) callbackImpl.adapterList == null ? null : new ClickDispatcher(callbackImpl, 1));
        } catch (RemoteException e4) {
            AdLog.logWarningWithThrowable("Failed to add custom format ad listener", e4);
        }
        // Native ad video starts muted, without custom controls and without click-to-expand. These
        // options are wrapped into the config parcel passed to setNativeAdOptions.
        NativeAdOptionsBuilder nativeAdOptionsBuilder = new NativeAdOptionsBuilder();
        nativeAdOptionsBuilder.startMuted = true;
        nativeAdOptionsBuilder.customControls = false;
        nativeAdOptionsBuilder.clickToExpand = false;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.setNativeAdOptions(new AdConfigParcel(4, false, -1, false, 1, new VideoOptionsParcel(nativeAdOptionsBuilder), false, 0, 0, false, 0));
        } catch (RemoteException e5) {
            AdLog.logWarningWithThrowable("Failed to specify native ad options", e5);
        }
        EmptyAdCallback emptyAdCallback = new EmptyAdCallback();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.setAdListener(new AdListenerStub(emptyAdCallback));
        } catch (RemoteException e6) {
            AdLog.logWarningWithThrowable("Failed to set AdListener.", e6);
        }
        AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new AdLoader(context, loaderBuilder.build());
        } catch (RemoteException e7) {
            // When build fails with RemoteException, the error is logged and an AdLoader is made
            // over a fallback parcel, so loadAd below still has a loader to call.
            AdLog.logErrorWithThrowable("Failed to build AdLoader.", e7);
            AdFallbackBuilder fallbackBuilder = new AdFallbackBuilder();
            adLoader = new AdLoader(context, new AdLoaderFallbackParcel(fallbackBuilder));
        }
        AdRequestBuilderImpl requestBuilder = new AdRequestBuilderImpl();
        // The request marks one device id as a test device before the load.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.loadAd(new AdRequestParcel(requestBuilder));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial uses its own ad unit id and a separate plain AdRequest; the load result
        // goes to AdLoadCallback.
        AlertHelper.load(requireActivity(), requireActivity().getString(R.string.about_interstitial_ad_unit_id), adRequest, new AdLoadCallback(0, this));
        DispatchingBackCallback backPressCallback = new DispatchingBackCallback(2, this);
        // The callback is bound to this view's lifecycle, so it goes with the view once the press
        // has popped it or another screen replaces it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        return getRootView();
    }

    @Override
    public final void onDestroy() {
        // Each ad object is released only if it was set; null fields are skipped.
        AdViewState adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        NativeCustomTemplateAd adLoaderHelper = this.adLoaderHelper;
        if (adLoaderHelper != null) {
            adLoaderHelper.destroy();
        }
        super.onDestroy();
    }
}
