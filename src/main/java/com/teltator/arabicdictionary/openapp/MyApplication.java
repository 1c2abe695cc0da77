/*
 * Starts the mobile ads SDK when the process is created and shows an app-open ad whenever the
 * whole app comes back to the foreground. The activity callbacks keep the most recently started
 * activity in currentActivity. The process-level ON_START observer hands that activity to
 * AppOpenAdManager. appOpenAdManager is created last in onCreate, and both of its readers treat an
 * unset manager as an uninitialized-property error.
 */
package com.teltator.arabicdictionary.openapp;

import checks.NullChecks;

import adcallback.OpenAdCallback;

import adsdk.VersionInfo;

import adclient.MobileAdsSetup;

import openad.InitStatusListener;
import openad.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import com.teltator.arabicdictionary.R;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_STATE = 0;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Stays null until the first onActivityStarted, so onMoveToForeground does nothing before any
     * activity has started.
     */
    public Activity currentActivity;
    public String openAdUnitId = "";

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkNotNullParameter("activity", activity);
        NullChecks.checkNotNullParameter("outState", outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
        AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
        if (appOpenAdManager2 != null) {
            // While an ad is showing, an activity starting must not replace the activity the ad
            // was shown over, so the field is left unchanged.
            if (!appOpenAdManager2.isShowingAd) {
                this.currentActivity = activity;
                return;
            }
            return;
        }
        // Not reached in normal order, since onCreate creates the manager before any activity
        // starts. The trailing throw ends the method even if the helper returns.
        NullChecks.throwUninitializedPropertyAccessException("appOpenAdManager");
        throw null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
        MobileAdsSetup.getInstance();
        // Split the SDK version into major, minor and micro parts; fall back to 0.0.0.
        String[] parts = TextUtils.split("23.0.0", "\\.");
        VersionInfo versionInfo;
        // The literal splits into exactly three parts, so the parse branch runs and yields major
        // 23, minor 0 and micro 0. TextUtils.split takes a regular expression, hence the escaped
        // dot.
        if (parts.length != 3) {
            versionInfo = new VersionInfo(0, 0, 0);
        } else {
            try {
                versionInfo = new VersionInfo(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                versionInfo = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("MyApplication", builder.append(versionInfo).toString());
        MobileAds.initialize(this, new InitStatusListener(0));
        String string = getResources().getString(R.string.open_ad_unit_id);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        this.openAdUnitId = string;
        // Observing before the manager exists does no harm: currentActivity is still null, so an
        // early ON_START returns without reading appOpenAdManager.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Runs on the process lifecycle's ON_START, which fires when the app's first activity
        // becomes visible after the app was in the background, not on every switch between
        // activities.
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
            if (appOpenAdManager2 != null) {
                appOpenAdManager2.showAdIfAvailable(activity, new OpenAdCallback());
            } else {
                NullChecks.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
        }
    }
}
