// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package fragment;

import app.backpress.BackCallback;
import app.backpress.BackPressDispatcher;

public final class FragmentStackManager {
    public BackCallback backCallback;
    public BackPressDispatcher backDispatcher;

    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }

    public boolean popBackStackImmediate() {
        return false;
    }
}
