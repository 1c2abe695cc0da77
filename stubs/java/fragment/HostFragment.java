// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package fragment;

import android.os.Bundle;

public final class HostFragment {
    public ViewOwner viewOwner;
    public Bundle pendingState;
}
