/*
 * Holds one shared static lock object; each constructor call briefly acquires and releases that
 * lock.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class AdLocks {
    public static final Object LOCK = new Object();

    static {
        new HashSet<>(Arrays.asList(new String[0]));
    }

    public AdLocks() {
        synchronized (LOCK) {}
        new ArrayList<>();
    }
}
