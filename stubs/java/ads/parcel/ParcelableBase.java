// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
