// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.dynamic;

import wrapper.IObjectWrapper;

public interface WrappedObject extends IObjectWrapper {
}
