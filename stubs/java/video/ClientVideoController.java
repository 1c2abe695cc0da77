// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package video;

import ads.client.VideoController;

public final class ClientVideoController {
    public VideoController videoController;
    public Object listener;

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
