// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package fragment;

import android.os.Bundle;

public final class ViewOwner {
    public final StateController stateController = new StateController();

    public static final class StateController {
        public void restore(Bundle state) {
        }
    }
}
