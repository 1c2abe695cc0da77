/*
 * Implementers receive one CallbackResult per call to onResult.
 */
package app.typeface;

import callback.CallbackResult;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface AdLoadErrorListener {
    void onResult(CallbackResult result);
}
