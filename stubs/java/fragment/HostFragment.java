// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package fragment;

import android.os.Bundle;

public final class HostFragment {
    public ViewOwner viewOwner;
    public Bundle pendingState;
}
