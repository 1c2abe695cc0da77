// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package core;

import http.HeaderElement;

public interface Header {
    String getName();

    String getValue();

    HeaderElement[] getElements();
}
