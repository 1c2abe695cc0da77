// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package app.typeface;

import java.util.Set;

public interface MediaOptionsInterface {
    boolean shouldReturnUrls();

    boolean hasCustomControls();

    Set getAllowedTypes();

    int getRequestCode();
}
