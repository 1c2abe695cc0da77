// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package fragment;

import android.os.Bundle;

public final class ViewOwner {
    public final StateController stateController = new StateController();

    public static final class StateController {
        public void restore(Bundle state) {
        }
    }
}
