package app.backpress;

import fragment.HostActivity;
import functions.NoArgFunction;

/**
 * Calls reportFullyDrawn on the activity every time it is invoked and returns null, not Unit.
 */
public final class FullyDrawnReporter implements NoArgFunction {
    public final BaseActivity activity;

    public FullyDrawnReporter(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object reportDrawn() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
