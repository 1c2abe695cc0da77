/*
 * Video controller binder object, under the IVideoController descriptor, that holds one
 * replaceable video callback.
 */
package ads.mediation;

import ads.client.VideoCallback;
import ads.client.VideoControllerBase;

public final class VideoControllerStub extends VideoControllerBase {
   public final Object callbackLock;
   /**
    * Written under callbackLock but declared volatile, so readers see the newest callback without
    * taking the lock.
    */
   public volatile VideoCallback videoCallback;

   public VideoControllerStub() {
      super("com.google.android.gms.ads.internal.client.IVideoController");
      this.callbackLock = new Object();
   }

   @Override
   public final void setVideoCallback(VideoCallback callback) {
      synchronized(this.callbackLock) {
         this.videoCallback = callback;
      }
   }
}
