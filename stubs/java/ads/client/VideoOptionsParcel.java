// Compile-only shell for a library internal that the first commit's library pieces reach (GAPS rule 5); no job runs it.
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
