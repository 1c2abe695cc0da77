// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package callback;

import ads.client.AdErrorParcel;

public class CallbackResult {
    public int code;
    public Object message;
    public Object domain;

    public AdErrorParcel toErrorParcel() {
        return new AdErrorParcel();
    }
}
