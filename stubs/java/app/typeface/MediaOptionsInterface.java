// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package app.typeface;

import java.util.Set;

public interface MediaOptionsInterface {
    boolean shouldReturnUrls();

    boolean hasCustomControls();

    Set getAllowedTypes();

    int getRequestCode();
}
