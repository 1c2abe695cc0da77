/*
 * A stateless Kotlin Function1 that ignores its argument and returns Unit.
 */
package quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observer of QuizViewModel's result: the quiz screen has no view for it, so it does nothing. */
public final class ResultObserver implements Function1<Object, Unit> {
    /**
     * All users share this one object, which has no state.
     */
    public static final ResultObserver INSTANCE = new ResultObserver();

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
