// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.client;

import ads.mediation.RemoteBinderProxy;
import video.ClientVideoController;

public final class MediaContent {
    public final RemoteBinderProxy proxy;
    public final ClientVideoController controller = new ClientVideoController();

    public MediaContent(RemoteBinderProxy proxy, Object options) {
        this.proxy = proxy;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
