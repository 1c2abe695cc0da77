// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.Bundle;

public final class NamedBundleParcel {
    public final String name;
    public final Bundle bundle;

    public NamedBundleParcel(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
