// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
