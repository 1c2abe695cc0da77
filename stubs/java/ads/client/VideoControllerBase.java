// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.client;

import ads.mediation.DescriptorStub;

public abstract class VideoControllerBase extends DescriptorStub implements VideoController {
    public VideoControllerBase(String descriptor) {
        super(descriptor);
    }

    public abstract void setVideoCallback(VideoCallback callback);
}
