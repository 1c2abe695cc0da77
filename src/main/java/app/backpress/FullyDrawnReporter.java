/*
 * Zero-argument function that reports the wrapped activity as fully drawn each time it is invoked,
 * and returns null.
 */
package app.backpress;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter implements Function0 {
    public final AppCompatActivity activity;

    public FullyDrawnReporter(AppCompatActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
