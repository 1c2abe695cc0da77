package app.callbacks;

import androidx.lifecycle.Y_2;

/**
 * Declares no fields or methods; all behaviour comes from the superclass.
 */
public final class AdViewModel extends Y_2 {}
