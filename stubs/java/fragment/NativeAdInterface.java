// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package fragment;

import android.view.View;

import java.util.ArrayList;

public final class NativeAdInterface {
    public static void setViewVisibility(ArrayList views, int visibility) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
