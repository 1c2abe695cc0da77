// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package core;

import http.RequestLine;

public interface HttpRequest {
    RequestLine getRequestLine();
}
