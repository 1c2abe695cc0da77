/*
 * Callback with one method, onShowAdComplete, whose body does nothing.
 */
package adcallback;

/** Told when the app-open ad is over (or there was none); the user is simply back in the app. */
public final class OpenAdCallback {

    public final void onShowAdComplete() {
    }
}
