/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each change is passed to the function, and its
 * return value is dropped.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to a function. */
public final class LambdaObserver<T> implements Observer<T> {
    private final Function1<? super T, ?> function;

    /** kind tells the observing screens apart: 2 home, 3 quiz. */
    public LambdaObserver(int kind, Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
