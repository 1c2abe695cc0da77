/*
 * Splash screen that asks for a consent information update and then either runs a five-second
 * countdown or shows a consent form. onCreate marks the consent information as started, queues a
 * ConsentRequestTask on the helper's executor with listeners bound to this activity, then branches
 * on the stored consent status. loadConsentForm takes the built form from the form factory on the
 * main thread and loads it, sending any failure to a FormErrorCallback.
 */
package com.teltator.arabicdictionary.splash;

import consentexec.ConsentHelper;

import checks.NullChecks;

import consenttask.ConsentRequestTask;

import formcallback.FormErrorCallback;

import splashconsent.ConsentUpdateListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import formload.ConsentRequestLoader;

import formholder.ConsentFormHolder;

import consent.ConsentInformation;
import consent.ConsentServiceHolder;
import consent.ConsentForm;
import consent.ConsentFormFactory;
import consent.ConsentProviderFactory;
import consent.FormError;

import consentrequest.ConsentRequestParams;

import quiz.QuizCountDownTimer;

import com.teltator.arabicdictionary.R;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    // Set in onCreate from the consent provider. Every later read goes through a null check that
    // raises an uninitialized-property error.
    public ConsentInformation consentInformation;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActionBar actionBar = getSupportActionBar();
        NullChecks.checkNotNull(actionBar);
        actionBar.hide();
        ConsentRequestParams paramsBuilder = new ConsentRequestParams();
        paramsBuilder.tagForUnderAge = false;
        paramsBuilder.debugSettings = null;
        paramsBuilder.testDevices = null;
        ConsentInformation information = (ConsentInformation) ConsentProviderFactory.get(this).consentInformationProvider.get();
        NullChecks.checkNotNullExpressionValue("getConsentInformation(...)", information);
        this.consentInformation = information;
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentUpdateListener failureListener = new ConsentUpdateListener(this);
        // The flag is written while holding information.lock, so it is ordered with any other
        // access made under that lock. It is set before the request task is queued.
        synchronized (information.lock) {
            information.started = true;
        }
        ConsentHelper helper = information.helper;
        ConsentRequestTask requestTask = new ConsentRequestTask(helper, this, paramsBuilder, successListener, failureListener);
        // The status checks below do not wait for this task; they read whatever status the
        // information object holds when they run.
        helper.executor.execute(requestTask);
        ConsentInformation consentInformation3 = this.consentInformation;
        if (consentInformation3 != null) {
            // Status 3 and status 0 both go straight to the countdown; any other value loads the
            // consent form first.
            if (Integer.valueOf(consentInformation3.getConsentStatus()).equals(3)) {
                startCountdown();
                return;
            }
            ConsentInformation consentInformation4 = this.consentInformation;
            if (consentInformation4 != null) {
                if (Integer.valueOf(consentInformation4.getConsentStatus()).equals(0)) {
                    startCountdown();
                } else {
                    loadConsentForm();
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }

    public final void startCountdown() {
        // 5000L is the countdown length in milliseconds, so the splash lasts five seconds once
        // started. What happens when it ends is up to QuizCountDownTimer.
        new QuizCountDownTimer(this, 5000L).start();
    }

    public final void loadConsentForm() {
        ConsentInformation consentInformation2 = this.consentInformation;
        if (consentInformation2 != null) {
            Log.d("Rowan==>1", String.valueOf(consentInformation2.getConsentStatus()));
            ConsentUpdateListener dismissListener = new ConsentUpdateListener(this);
            FormErrorCallback errorCallback = new FormErrorCallback();
            ConsentFormFactory consentFormFactory = (ConsentFormFactory) ConsentProviderFactory.get(this).formFactoryProvider.get();
            // Form building must run on the main looper. Called from any other thread, the method
            // throws IllegalStateException and loads nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ConsentForm consentForm = consentFormFactory.formReference.get();
                // If the factory's reference holds no form, the error callback receives a
                // FormError with code 3 and nothing is loaded.
                if (consentForm == null) {
                    errorCallback.onFailure(new FormError("No available form can be built.", 3).toFormError());
                    return;
                } else {
                    ConsentFormHolder consentFormHolder = (ConsentFormHolder) consentFormFactory.holderProvider.get();
                    // The form is stored in the holder before the loader is created from it, and
                    // dismissal is sent back to this activity through dismissListener.
                    consentFormHolder.form = consentForm;
                    ((ConsentServiceHolder) new ConsentRequestLoader((ConsentProviderFactory) consentFormHolder.component, consentForm).serviceProvider.get()).load(dismissListener, errorCallback);
                    return;
                }
            } else {
                throw new IllegalStateException("Method must be call on main thread.");
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
