/*
 * Declares an empty androidx ViewModel subclass with no state or behaviour.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;

public final class AdViewModel extends ViewModel {}
