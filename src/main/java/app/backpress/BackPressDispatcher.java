/*
 * Routes back presses to registered callbacks. onBackPressed walks the callback deque from newest
 * to oldest and hands the first enabled entry to handleBack; if no entry is enabled, it runs the
 * fallback action. handleBack picks its behaviour by the callback's kind, from popping a fragment
 * or navigation back stack to showing an interstitial before leaving a screen. addCallback and
 * updateEnabledState keep hasEnabledCallbacks in step with the callbacks' enabled flags. On API 33
 * and later, updateBackInvokedRegistration registers or unregisters the platform
 * OnBackInvokedCallback whenever that flag flips.
 */
package app.backpress;

import fragment.DispatchingBackCallback;
import fragment.FragmentStackManager;

import android.os.Build;
import android.util.Log;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.teltator.arabicdictionary.ui.aboutus.AboutUsFragment;
import com.teltator.arabicdictionary.ui.characterocr.OcrHistoryFragment;
import com.teltator.arabicdictionary.ui.favourite.FavouriteFragment;
import com.teltator.arabicdictionary.ui.history.HistoryFragment;
import com.teltator.arabicdictionary.ui.meaningoftheword.MeaningWordActivity;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

import navigation.Destination;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArrayDeque;

import checks.NullChecks;
import interstitial.AlertHelper;
import config.AppConstants;
import app.callbacks.AdEventListener;

public final class BackPressDispatcher {
    /**
     * Set to null at the start of every onBackPressed dispatch; no method in this class gives it
     * any other value.
     */
    public BackCallback activeCallback;
    /**
     * Platform dispatcher to register with; while it is null, updateBackInvokedRegistration does
     * nothing. No method in this class assigns it.
     */
    public OnBackInvokedDispatcher backDispatcher;
    /**
     * Built in the constructor on API 33 and later and left null below that, which also turns
     * registration into a no-op.
     */
    public OnBackInvokedCallback backInvokedCallback;
    /**
     * Tracks whether backInvokedCallback is currently registered, so it is not registered twice or
     * unregistered while absent.
     */
    public boolean backInvokedRegistered;
    public final Runnable fallbackAction;
    /**
     * Holds BackCallback entries in order; the newest enabled entry wins in onBackPressed.
     */
    public final ArrayDeque callbacks = new ArrayDeque();
    /**
     * Last result of updateEnabledState; registration changes only when this value flips.
     */
    public boolean hasEnabledCallbacks;

    public BackPressDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        // On API 34 and later the callback gets four delegates: DispatcherEventCallback and
        // DispatcherCallback, each with index 0 and 1. On API 33 it gets a single
        // DispatcherCallback with index 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.backInvokedCallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? AnimatedCallbacks.INSTANCE.createCallback(new DispatcherEventCallback(this, 0), new DispatcherEventCallback(this, 1), new DispatcherCallback(this, 0), new DispatcherCallback(this, 1)) : ThreadContext.INSTANCE.createCallback(new DispatcherCallback(this, 2));
        }
    }

    public final void onBackPressed() {
        BackCallback callback;
        ArrayDeque queue = this.callbacks;
        // Starting the iterator at size() lets previous() walk from the last element back to the
        // first.
        ListIterator listIterator = queue.listIterator(queue.size());
        // Find the most recently added enabled callback
        while (true) {
            if (!listIterator.hasPrevious()) {
                callback = null;
                break;
            }
            callback = (BackCallback) listIterator.previous();
            if (callback.enabled) {
                break;
            }
        }
        this.activeCallback = null;
        if (callback != null) {
            // The chosen entry is cast to DispatchingBackCallback, and its kind and target select
            // the branch in handleBack.
            DispatchingBackCallback entry = (DispatchingBackCallback) callback;
            handleBack(entry.kind, entry.target);
            return;
        }
        // Reached only when no entry is enabled, an empty deque included; with a null fallback the
        // press is dropped.
        Runnable runnable = this.fallbackAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Handles a back press for a callback of the given kind. Both onBackPressed and the callbacks
     * screens add to the real OnBackPressedDispatcher (DispatchingBackCallback) run it.
     */
    public static void handleBack(int kind, Object obj) {
            // Kinds 0 and 1 pop a stack, kinds 2 to 5 and the default branch share one ad-then-pop
            // pattern, and kind 6 handles a MeaningWordActivity. Any other kind falls to default
            // and is cast to QuizFragment.
            switch (kind) {
                case 0:
                    FragmentStackManager manager = (FragmentStackManager) obj;
                    // Pending actions run before backCallback.enabled is read, so the decision
                    // sees their effect.
                    manager.execPendingActions(true);
                    // If the flag is on, this manager's stack pops now; otherwise the press passes
                    // to the manager's own backDispatcher.
                    if (manager.backCallback.enabled) {
                        manager.popBackStackImmediate();
                        return;
                    } else {
                        manager.backDispatcher.onBackPressed();
                        return;
                    }
                case 1:
                    navigation.NavigationController controller = (navigation.NavigationController) obj;
                    // An empty back stack ends the press here with no effect; the fallback in
                    // onBackPressed does not run either.
                    if (controller.backStack.isEmpty()) {
                        return;
                    }
                    Destination destination = controller.getCurrentDestination();
                    NullChecks.checkNotNull(destination);
                    // The pop uses the current destination's id, and notifyChanged runs only when
                    // popBackStack returns true.
                    if (controller.popBackStack(destination.id, true, false)) {
                        controller.notifyChanged();
                        return;
                    }
                    return;
                case 2:
                    Log.d("Arabic : ", "Ad was call.");
                    AboutUsFragment aboutUsFragment = (AboutUsFragment) obj;
                    AlertHelper alertHelper = aboutUsFragment.interstitialAd;
                    // If an ad exists it is shown and no pop happens here; if not, the activity's
                    // fragment back stack is popped instead.
                    if (alertHelper != null) {
                        alertHelper.show(aboutUsFragment.requireActivity());
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        aboutUsFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    // The field is read again after show, and the listener is attached only if an
                    // ad exists. The index passed to AdEventListener differs by branch: kind 2
                    // gives 0, 3 gives 1, 4 gives 2, 5 gives 3, 6 gives 4 and default gives 5,
                    // with the screen as the second argument.
                    AlertHelper alertHelper2 = aboutUsFragment.interstitialAd;
                    if (alertHelper2 != null) {
                        alertHelper2.setListener(new AdEventListener(0, obj));
                        return;
                    }
                    return;
                case 3:
                    Log.d("Arabic : ", "Ad was call.");
                    OcrHistoryFragment ocrHistoryFragment = (OcrHistoryFragment) obj;
                    AlertHelper alertHelper3 = ocrHistoryFragment.interstitialAd;
                    if (alertHelper3 != null) {
                        alertHelper3.show(ocrHistoryFragment.requireActivity());
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        ocrHistoryFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    AlertHelper alertHelper4 = ocrHistoryFragment.interstitialAd;
                    if (alertHelper4 != null) {
                        alertHelper4.setListener(new AdEventListener(1, obj));
                        return;
                    }
                    return;
                case 4:
                    Log.d("Arabic : ", "Ad was call.");
                    FavouriteFragment favouriteFragment = (FavouriteFragment) obj;
                    AlertHelper alertHelper5 = favouriteFragment.interstitialAd;
                    if (alertHelper5 != null) {
                        alertHelper5.show(favouriteFragment.requireActivity());
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        favouriteFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    AlertHelper alertHelper6 = favouriteFragment.interstitialAd;
                    if (alertHelper6 != null) {
                        alertHelper6.setListener(new AdEventListener(2, obj));
                        return;
                    }
                    return;
                case 5:
                    Log.d("Arabic : ", "Ad was call.");
                    HistoryFragment historyFragment = (HistoryFragment) obj;
                    AlertHelper alertHelper7 = historyFragment.interstitialAd;
                    if (alertHelper7 != null) {
                        alertHelper7.show(historyFragment.requireActivity());
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        historyFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    AlertHelper alertHelper8 = historyFragment.interstitialAd;
                    if (alertHelper8 != null) {
                        alertHelper8.setListener(new AdEventListener(3, obj));
                        return;
                    }
                    return;
                case 6:
                    // showAdOnBack is cleared before anything else, so only the first press after
                    // it is set takes the ad path; later presses finish the activity directly.
                    if (AppConstants.showAdOnBack) {
                        AppConstants.showAdOnBack = false;
                        MeaningWordActivity meaningWordActivity = (MeaningWordActivity) obj;
                        AlertHelper alertHelper9 = meaningWordActivity.adHelper;
                        if (alertHelper9 != null) {
                            alertHelper9.show(meaningWordActivity);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            // Without an ad the activity finishes at once, the same result as when
                            // the flag is off.
                            meaningWordActivity.finish();
                        }
                        AlertHelper alertHelper10 = meaningWordActivity.adHelper;
                        if (alertHelper10 != null) {
                            alertHelper10.setListener(new AdEventListener(4, obj));
                            return;
                        }
                        return;
                    }
                    ((MeaningWordActivity) obj).finish();
                    return;
                default:
                    Log.d("Arabic : ", "Ad was call.");
                    QuizFragment quizFragment = (QuizFragment) obj;
                    AlertHelper alertHelper11 = quizFragment.interstitialAd;
                    if (alertHelper11 != null) {
                        alertHelper11.show(quizFragment.requireActivity());
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        quizFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    AlertHelper alertHelper12 = quizFragment.interstitialAd;
                    if (alertHelper12 != null) {
                        alertHelper12.setListener(new AdEventListener(5, obj));
                        return;
                    }
                    return;
            }
    }

    /**
     * Registration is skipped if the owner's lifecycle is already DESTROYED. Otherwise a
     * LifecycleBackRegistration joining this dispatcher, the lifecycle and the callback is added
     * to the callback's registrations, and the enabled state is recomputed. A BackInvokeAction is
     * then installed, so later changes to the callback's enabled flag trigger that recompute
     * again.
     */
    public final void addCallback(androidx.lifecycle.LifecycleOwner owner, DispatchingBackCallback callback) {
        NullChecks.checkNotNullParameter("owner", owner);
        NullChecks.checkNotNullParameter("onBackPressedCallback", callback);
        androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            return;
        }
        callback.registrations.add(new LifecycleBackRegistration(this, lifecycle, callback));
        updateEnabledState();
        callback.onEnabledChanged = new BackInvokeAction(0, this);
    }

    public final void updateEnabledState() {
        // Example: with the flag false and one enabled entry, anyEnabled becomes true and differs
        // from wasEnabled, so on API 33 or later the platform callback is registered. A second
        // call with nothing changed skips registration.
        boolean wasEnabled = this.hasEnabledCallbacks;
        ArrayDeque queue = this.callbacks;
        boolean anyEnabled = false;
        // An empty deque leaves anyEnabled false; otherwise the scan stops at the first enabled
        // entry.
        if (!queue.isEmpty()) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                if (((BackCallback) it.next()).enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateBackInvokedRegistration(anyEnabled);
        }
    }

    public final void updateBackInvokedRegistration(boolean enabled) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.backDispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.backInvokedCallback;
            if (onBackInvokedCallback != null) {
                // Enabling registers at PRIORITY_DEFAULT through ThreadContext only if the
                // callback is not registered yet. Disabling unregisters only if it is registered,
                // so repeated calls with the same value do nothing.
                if (enabled && !this.backInvokedRegistered) {
                    ThreadContext.INSTANCE.register(onBackInvokedDispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
                    this.backInvokedRegistered = true;
                } else if (!enabled && this.backInvokedRegistered) {
                    ThreadContext.INSTANCE.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.backInvokedRegistered = false;
                }
            }
        }
    }
}
