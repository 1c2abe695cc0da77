// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package mute;

import ads.client.AdsServiceInterface;

public final class MuteReason {
    public final AdsServiceInterface reason;

    public MuteReason(AdsServiceInterface reason) {
        this.reason = reason;
    }
}
