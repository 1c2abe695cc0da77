package app.callbacks;

import O0.c_2;
import O0.j_2;

/**
 * Ad listener whose error callback does nothing.
 */
public final class EmptyAdCallback extends c_2 {

    /**
     * A failed load is neither logged nor retried and leaves no state behind.
     */
    @Override
    public final void c(j_2 error) {
        // intentionally empty
    }
}
