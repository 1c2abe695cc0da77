// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.client;

import android.os.Parcelable;

public class AdConfigParcel {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = null;
}
