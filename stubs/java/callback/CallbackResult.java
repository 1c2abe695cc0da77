// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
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
