/*
 * A Kotlin function object that sets each value it receives as a TextView's text.
 */
package fragment;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows each value it is given as the text of a view. */
public final class TextUpdater implements Function1<Object, Unit> {
    private final TextView view;

    /** kind 3 is the home screen's text, the only one. */
    public TextUpdater(int kind, TextView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Object value) {
        // Values must be CharSequence, such as String; anything else throws ClassCastException.
        view.setText((CharSequence) value);
        return Unit.INSTANCE;
    }
}
