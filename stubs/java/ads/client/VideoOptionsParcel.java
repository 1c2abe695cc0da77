// Stand-in for the Google Mobile Ads SDK (not available here): the video options that About us hands to its native-ad request; the stand-in serves no ad, so nothing reads them.
package ads.client;

import android.os.Parcelable;

import adsdk.NativeAdOptionsBuilder;

public final class VideoOptionsParcel {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = null;
    public final boolean startMuted;
    public final boolean customControls;
    public final boolean clickToExpand;

    public VideoOptionsParcel(NativeAdOptionsBuilder options) {
        this.startMuted = options.startMuted;
        this.customControls = options.customControls;
        this.clickToExpand = options.clickToExpand;
    }
}
