// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package ads.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
