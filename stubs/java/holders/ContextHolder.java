// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package holders;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
