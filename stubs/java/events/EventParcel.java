// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package events;

import android.os.Bundle;

public final class EventParcel {
    public final long first;
    public final long second;
    public final boolean flag;
    public final String origin;
    public final String name;
    public final String value;
    public final Bundle extras;
    public final String source;

    public EventParcel(long first, long second, boolean flag, String origin, String name, String value, Bundle extras, String source) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.source = source;
    }
}
