// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.client;

import ads.mediation.DescriptorStub;

public abstract class VideoControllerBase extends DescriptorStub implements VideoController {
    public VideoControllerBase(String descriptor) {
        super(descriptor);
    }

    public abstract void setVideoCallback(VideoCallback callback);
}
