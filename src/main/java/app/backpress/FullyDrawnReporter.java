package app.backpress;

import androidx.appcompat.app.AppCompatActivity;
import functions.NoArgFunction;

/**
 * Calls reportFullyDrawn on the activity every time it is invoked and returns null, not Unit.
 */
public final class FullyDrawnReporter implements NoArgFunction {
    public final AppCompatActivity activity;

    public FullyDrawnReporter(AppCompatActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object reportDrawn() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
