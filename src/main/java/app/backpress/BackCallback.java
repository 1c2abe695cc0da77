/*
 * Extends the platform OnBackPressedCallback with plain public fields that back-press dispatch
 * code reads and writes directly.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A back-press callback of the real OnBackPressedDispatcher, with the fields BackPressDispatcher
 * reads: whether it is enabled, its registrations and the hook run when it is toggled.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public boolean enabled;
    /**
     * Copy-on-write, so a walk over the registrations sees a snapshot and the list may change
     * during it.
     */
    public final CopyOnWriteArrayList<Object> registrations = new CopyOnWriteArrayList<>();
    /**
     * Null until assigned.
     */
    public Function0 onEnabledChanged;

    public BackCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }
}
