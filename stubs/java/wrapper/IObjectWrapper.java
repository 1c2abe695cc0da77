// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package wrapper;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
