/*
 * Linear search that returns the first matching index.
 */
package collections;

import java.util.Objects;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The index of the first element equal to value, or -1 when there is none. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            // Objects.equals lets null match null. For example, {"a", null, "b"} searched for null
            // gives 1, and searched for "c" gives -1.
            if (Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
