/*
 * Starts enabled and, on every back press, passes its kind and target unchanged to
 * BackPressDispatcher.handleBack.
 */
package fragment;

import app.backpress.BackCallback;
import app.backpress.BackPressDispatcher;

/**
 * A screen's back handler: {@code kind} selects what {@code target} is (see
 * BackPressDispatcher.handleBack: 2 about us, 3 OCR history, 6 word meaning, 7 quiz).
 */
public final class DispatchingBackCallback extends BackCallback {
    public final int kind;
    public final Object target;

    public DispatchingBackCallback(int kind, Object target) {
        // True makes the callback active, so it intercepts back presses from the moment it is
        // added.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        BackPressDispatcher.handleBack(kind, target);
    }
}
