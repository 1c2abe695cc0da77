// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package navigation;

import java.util.ArrayList;

public final class NavigationController {
    public final ArrayList backStack = new ArrayList();

    public Destination getCurrentDestination() {
        return null;
    }

    public boolean popBackStack(int destinationId, boolean inclusive, boolean saveState) {
        return false;
    }

    public void notifyChanged() {
    }
}
